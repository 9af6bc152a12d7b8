/*
 * Registers a listener with MyActivityLifecycle.observe and moves two activities through their
 * lifecycles, checking the background flags it receives in order. It expects false when the first
 * activity comes up, true only once no activity remains started, and false again on return.
 */
package com.pellevio.idiomcattle;

import static org.junit.Assert.assertEquals;

import com.pellevio.idiomcattle.ui.home.Redfarm_ClockActivity;
import com.pellevio.idiomcattle.ui.planttree.Redfarm_PlantTreeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyActivityLifecycleTest {

    @Test
    public void backgroundAndForegroundReachTheListeners() {
        List<Boolean> background = new ArrayList<>();
        MyActivityLifecycle.observe(background::add);

        ActivityController<Redfarm_ClockActivity> home = Robolectric.buildActivity(Redfarm_ClockActivity.class).setup();
        assertEquals(List.of(false), background);

        // 从一个页面打开另一个页面不算退到后台
        ActivityController<Redfarm_PlantTreeActivity> next = Robolectric.buildActivity(Redfarm_PlantTreeActivity.class).setup();
        // Stopping the first activity while the second is still started reports nothing new.
        home.pause().stop();
        assertEquals(List.of(false), background);

        // Stopping the last started activity reports that the app went to the background.
        next.pause().stop();
        assertEquals(List.of(false, true), background);

        next.start().resume();
        assertEquals(List.of(false, true, false), background);
    }
}

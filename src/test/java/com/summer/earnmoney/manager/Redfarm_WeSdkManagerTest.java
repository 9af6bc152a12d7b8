/*
 * Checks that a feed-list loader made by the SDK manager singleton reports success for the bottom
 * feed unit. Once shown, it must add exactly one child to a container, sized to the requested 210
 * dp in pixels. The load helper has to run before show. It drains the main looper so the load
 * callback has fired before the flag is read.
 */
package com.summer.earnmoney.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import com.melsaro.sdk.AdUnits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Redfarm_WeSdkManagerTest {

    /**
     * Built through setup so the activity is resumed and can host views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A one-element array lets the lambda store its result, since it cannot assign a local; it
     * stays null until the callback runs.
     */
    private final Boolean[] loaded = new Boolean[1];

    private Redfarm_WeSdkManager.FeedListLoader load(String unit) {
        Redfarm_WeSdkManager.FeedListLoader loader = Redfarm_WeSdkManager.getInstance().createFeedListLoader(activity, unit,
                Redfarm_WeSdkManager.feedListStyle(), Redfarm_WeSdkManager.FeedListScene.CHECK_IN, 52, 210);
        loader.load(success -> loaded[0] = success);
        // Runs everything posted to the main looper, so a success callback delivered there is seen
        // before load returns.
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    @Test
    public void loadedFeedAdFillsItsContainer() {
        Redfarm_WeSdkManager.FeedListLoader loader = load(AdUnits.getBottomFeedUnit());
        assertTrue(loaded[0]);
        LinearLayout container = new LinearLayout(activity);
        loader.show(container);
        assertEquals(1, container.getChildCount());
        // Height is the 210 passed as the last argument, times screen density: 1.0 gives 210 px,
        // 2.0 gives 420 px. The delta of 1 absorbs rounding to whole pixels.
        assertEquals(210 * activity.getResources().getDisplayMetrics().density,
                container.getChildAt(0).getLayoutParams().height, 1);
    }
}

/*
 * Exercises the animation tool singleton on views inside a Robolectric activity. The four view
 * animations are only checked to be attached. The number roll, the flying coin and the bounce are
 * driven by advancing the main looper's clock and checked at their end states.
 */
package com.lorveno.work.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Redfarm_AnimationToolTest {
    private final Redfarm_AnimationTool tool = Redfarm_AnimationTool.getInstance();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void viewAnimationsLoadTheirResources() {
        View scale = new View(activity), idiom = new View(activity), rotate = new View(activity), tree = new View(activity);
        tool.playScaleAnimation(scale);
        tool.playChengyuIdiomScaleAnimation(idiom);
        tool.playRotateAnimation(rotate);
        tool.playChengyuTreeIdiomAnimation(tree);
        assertNotNull(scale.getAnimation());
        assertNotNull(idiom.getAnimation());
        assertNotNull(rotate.getAnimation());
        assertNotNull(tree.getAnimation());
    }

    @Test
    public void aNumberRollsToItsEnd() {
        TextView coins = new TextView(activity);
        tool.animateTextNumber(coins, 100, 250);
        // One second of looper time is enough for the roll from 100 to reach its last value, 250.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("250", coins.getText().toString());
    }

    @Test
    public void aFlyingCoinIsAddedAboveTheWindowAndHiddenWhenItLands() {
        View target = new View(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(target);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int before = decor.getChildCount();
        // The call must add exactly one child to the decor view, and that child holds the coin
        // image as its first child.
        tool.flyCoinFromView(activity, null, target, 30);
        assertEquals(before + 1, decor.getChildCount());
        ImageView coin = (ImageView) ((ViewGroup) decor.getChildAt(before)).getChildAt(0);
        // The coin's width is the 30 dp size converted to pixels with the same helper the tool
        // exposes.
        assertEquals(Redfarm_AnimationTool.dpToPx(activity, 30), coin.getLayoutParams().width);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds of looper time let the coin land, after which it must be gone rather
        // than left on screen.
        assertTrue(coin.getVisibility() == View.GONE);
    }

    @Test
    public void aBounceStopsLoopingOnceItsViewLeavesTheWindow() {
        ShadowChoreographer.setPaused(true);   // 动画帧只随时钟走：一直循环的话主线程也停得下来
        View target = new View(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(target);
        tool.playBounceAnimation(target);
        // Removing the view right after the bounce starts is what must end the loop once the
        // current round completes.
        content.removeView(target);
        // 70 steps of 50 ms advance 3.5 s. The checks start at i = 40, about 2.05 s in, and must
        // find a scale of exactly 1 on every later step as well.
        for (int i = 0; i < 70; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (i >= 40) {   // 2 秒里这一轮弹完，之后不再动
                assertEquals(1f, target.getScaleX(), 0f);
            }
        }
    }
}

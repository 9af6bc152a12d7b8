/*
 * Checks under Robolectric that showing an interstitial for the close-full unit with a mission id
 * ends with a dialog on screen once the main looper has run.
 */
package com.melsaro.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    @Test
    public void showsTheInterstitialOfTheUnitOnceLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest();
        request.missionId = "main_activity_detail";

        InterstitialAdManager.getInstance().show(activity, AdUnits.getCloseFullUnit(), request);
        // The load result arrives through the main looper, so the looper is idled before the
        // dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

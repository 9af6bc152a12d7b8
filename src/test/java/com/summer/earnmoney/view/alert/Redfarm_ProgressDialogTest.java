/*
 * Checks that the static progress-dialog helper keeps at most one dialog on screen. A second show
 * hides the first dialog, and the newer one carries the new message. The static dismiss closes
 * whichever dialog is current, so callers need no reference to it.
 */
package com.summer.earnmoney.view.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Redfarm_ProgressDialogTest {

    @Test
    public void showsOneWaitingMessageAtATimeUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Redfarm_ProgressDialog.show(activity, "正在绑定微信");
        // getLatestDialog returns the most recently shown dialog, so each cast captures the one
        // the preceding show created.
        ProgressDialog binding = (ProgressDialog) ShadowDialog.getLatestDialog();
        Redfarm_ProgressDialog.show(activity, "正在授权");
        ProgressDialog checking = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The first dialog must already be hidden, proving show replaces the current dialog
        // instead of stacking a second one.
        assertFalse(binding.isShowing());
        assertTrue(checking.isShowing());
        assertEquals("正在授权", shadowOf(checking).getMessage().toString());
        Redfarm_ProgressDialog.dismiss();
        assertFalse(checking.isShowing());
    }
}

/*
 * Checks the abandon prompt. The tip text follows the type constant given to the constructor. The
 * watch-video button calls onClickGet and the give-up button calls onClickAbandon, and either
 * button also closes the dialog. Both dialogs append to one shared buffer, so its final content
 * shows which callbacks fired and in what order.
 */
package org.cocos2dx.javascript.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.pellevio.idiomcattle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbandonDialogTest {

    /**
     * Shared by both dialogs of the test: "get" then " abandon" yields "get abandon". Any extra or
     * missing callback would change that string.
     */
    private final StringBuilder tapped = new StringBuilder();

    @Test
    public void showsTheTextOfItsTypeAndTellsWhichButtonWasTapped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AbandonDialog box = show(activity, AbandonDialog.TYPE_BOX);
        assertEquals("你还有个宝箱未领取", ((TextView) box.findViewById(R.id.tip_tv)).getText().toString());
        box.findViewById(R.id.watch_video_iv).performClick();
        assertEquals("get", tapped.toString());
        assertFalse(box.isShowing());

        AbandonDialog redPacket = show(activity, AbandonDialog.TYPE_RED_PACKET_GOLD);
        assertEquals("你还有个红包未领取", ((TextView) redPacket.findViewById(R.id.tip_tv)).getText().toString());
        redPacket.findViewById(R.id.give_up_iv).performClick();
        assertEquals("get abandon", tapped.toString());
        assertFalse(redPacket.isShowing());
    }

    private AbandonDialog show(Activity activity, int type) {
        // The listener is attached before show, so a tap right after showing already reaches it.
        AbandonDialog dialog = new AbandonDialog(activity, type);
        dialog.setOnClickAbandonListener(new AbandonDialog.OnClickAbandonListener() {
            @Override
            public void onClickAbandon() {
                tapped.append(" abandon");
            }

            @Override
            public void onClickGet() {
                tapped.append("get");
            }
        });
        dialog.show();
        return dialog;
    }
}

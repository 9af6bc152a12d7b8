/*
 * Checks the how-to-play pager. The right arrow moves one page forward and stops at the last page,
 * index 2. The left arrow moves one page back. Each page's dot row marks only the current page as
 * selected, and the close button dismisses the dialog.
 */
package org.cocos2dx.javascript.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.pellevio.idiomcattle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowToPlayDialogTest {

    @Test
    public void arrowsPageAndTheShownPageMarksItsDot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HowToPlayDialog dialog = new HowToPlayDialog(activity);
        dialog.show();
        // Drains the main looper so the pager has created its page views before getChildAt reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = dialog.findViewById(R.id.how_to_play_view_pager);
        // Arrows and dots live inside each page's own view, so taps go to buttons of a particular
        // page child.
        View first = pager.getChildAt(0);

        first.findViewById(R.id.how_to_play_right).performClick();
        assertEquals(1, pager.getCurrentItem());
        View second = pager.getChildAt(1);
        ViewGroup dots = second.findViewById(R.id.indicator_layout);
        // Three dots, and only the one matching page index 1 is selected.
        assertFalse(dots.getChildAt(0).isSelected());
        assertTrue(dots.getChildAt(1).isSelected());
        assertFalse(dots.getChildAt(2).isSelected());

        second.findViewById(R.id.how_to_play_right).performClick();
        assertEquals(2, pager.getCurrentItem());
        // A second right tap at the last page leaves the index at 2 rather than moving past the
        // end.
        second.findViewById(R.id.how_to_play_right).performClick();
        assertEquals(2, pager.getCurrentItem());

        second.findViewById(R.id.how_to_play_left).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Close works from any page child's button; here the first page's closes the dialog.
        first.findViewById(R.id.close_iv).performClick();
        assertFalse(dialog.isShowing());
    }
}

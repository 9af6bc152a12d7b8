/*
 * Checks that applyFont sets each font type's typeface on a text view, that this is the same
 * object its getter returns, and that bold and simple are different typefaces.
 */
package com.lorveno.work.app.utils;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Redfarm_FontUtilTest {

    @Test
    public void appliesTheAssetFontOfEachType() {
        Redfarm_FontUtil fonts = Redfarm_FontUtil.getInstance();
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        TextView body = new TextView(RuntimeEnvironment.getApplication());
        fonts.applyFont(Redfarm_FontUtil.FontType.PingFangBold, title);
        fonts.applyFont(Redfarm_FontUtil.FontType.PingFangSimple, body);
        // assertSame compares identity, so applyFont must use the very object the getter returns,
        // not an equal copy.
        assertSame(fonts.getPingFangBoldTypeface(), title.getTypeface());
        assertSame(fonts.getPingFangSimpleTypeface(), body.getTypeface());
        assertNotSame(title.getTypeface(), body.getTypeface());
    }
}

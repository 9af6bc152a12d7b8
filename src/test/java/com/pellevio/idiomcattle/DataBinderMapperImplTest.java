/*
 * Inflates dialog_abandon, whose root carries the tag layout/dialog_abandon_0, and asks
 * DataBinderMapperImpl to bind that root under other layout ids, checking the exceptions or null
 * it returns.
 */
package com.pellevio.idiomcattle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void refusesARootWithAnotherLayoutsTagOrNone() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_abandon, null);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();

        // The root's tag belongs to dialog_abandon but the requested layout is dialog_succeed; the
        // message names the requested layout and the tag it received.
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, root, R.layout.dialog_succeed));
        assertEquals("The tag for dialog_succeed is invalid. Received: layout/dialog_abandon_0", wrongTag.getMessage());

        // With the tag removed, a layout the mapper binds throws "view must have a tag", while
        // adapter_idiom_rank_dialog returns null without reaching that check.
        root.setTag(null);
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, root, R.layout.dialog_abandon)).getMessage());
        assertNull(mapper.getDataBinder(null, root, R.layout.adapter_idiom_rank_dialog));
    }
}

/*
 * Finds the give-up dialog's five views by id within its root and passes them to the parent, cast,
 * in slot order.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellevio.idiomcattle.R;

/**
 * Binds dialog_abandon by view lookup; it holds no variables.
 */
public class DialogAbandonBindingImpl extends DialogAbandonBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Slots 1 to 5 follow the field order; for example, tip_tv at slot 4 is cast to TextView.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.close_iv, 1);
        viewIds.put(R.id.give_up_iv, 2);
        viewIds.put(R.id.icon_iv, 3);
        viewIds.put(R.id.tip_tv, 4);
        viewIds.put(R.id.watch_video_iv, 5);
    }

    public DialogAbandonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 fits the top index, 5; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private DialogAbandonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
        );
        // Tags the root with this binding, then marks all bindings dirty so the first pass runs.
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Builds a DialogWatchClockBinding from an inflated dialog_watch_clock tree: mapBindings fills
 * three slots from the id table, and the private constructor casts slot 1 to ImageView and slot 2
 * to TextView before tagging the root and calling invalidateAll.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellevio.idiomcattle.R;

/**
 * Binds dialog_watch_clock by view lookup; it holds no variables.
 */
public class DialogWatchClockBindingImpl extends DialogWatchClockBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.clock_image, 1);
        viewIds.put(R.id.clock_text, 2);
    }

    public DialogWatchClockBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private DialogWatchClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the layout has no include.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        setRootTag(root);
        invalidateAll();
    }
}

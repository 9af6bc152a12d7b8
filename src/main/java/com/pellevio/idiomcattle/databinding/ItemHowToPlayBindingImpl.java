/*
 * Builds the how-to-play page binding by scanning the inflated view tree once. mapBindings
 * collects the views listed in viewIds into an array, using the slot numbers given there. The
 * private constructor then casts each slot into the matching parent field.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellevio.idiomcattle.R;

/**
 * Binds item_how_to_play by view lookup; it holds no variables.
 */
public class ItemHowToPlayBindingImpl extends ItemHowToPlayBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 5 are used, so an array of 6
     * is requested.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.close_iv, 1);
        viewIds.put(R.id.how_to_play_image, 2);
        viewIds.put(R.id.how_to_play_left, 3);
        viewIds.put(R.id.how_to_play_right, 4);
        viewIds.put(R.id.indicator_layout, 5);
    }

    public ItemHowToPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are resolved before the private constructor runs, so the parent constructor
        // receives them already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ItemHowToPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
        );
        // setRootTag ties the root view to this binding; invalidateAll marks it dirty so a first
        // binding pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }
}

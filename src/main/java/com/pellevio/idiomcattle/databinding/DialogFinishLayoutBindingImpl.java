/*
 * Builds the reward panel binding from an inflated dialog_finish_layout tree: mapBindings fills
 * six slots from the id table, and the private constructor casts slots 1 to 5, tags the root and
 * calls invalidateAll.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellevio.idiomcattle.R;

/**
 * Binds dialog_finish_layout by view lookup; it holds no variables.
 */
public class DialogFinishLayoutBindingImpl extends DialogFinishLayoutBinding {
    /**
     * Null because this layout has no include, so only viewIds guides the mapping.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.coin_count_tv, 1);
        viewIds.put(R.id.get_coin_tv, 2);
        viewIds.put(R.id.light_iv, 3);
        viewIds.put(R.id.reward_coin_tv, 4);
        viewIds.put(R.id.reward_container, 5);
    }

    public DialogFinishLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private DialogFinishLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as there is no included binding to observe.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
        );
        setRootTag(root);
        invalidateAll();
    }
}

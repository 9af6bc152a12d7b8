/*
 * Looks up the middle layout's ten views by id in one pass and passes them to the parent, cast to
 * their widget types, in slot order.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellevio.idiomcattle.R;

/**
 * Binds chengyu_main_middle_layout by view lookup; it holds no variables.
 */
public class ChengyuMainMiddleLayoutBindingImpl extends ChengyuMainMiddleLayoutBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps resource id to slot index. Indices 1 to 10 must match the cast positions; for example,
     * tv_grade in slot 10 becomes the last argument.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imv_gaoe_task, 1);
        viewIds.put(R.id.rl_coin1, 2);
        viewIds.put(R.id.rl_coin2, 3);
        viewIds.put(R.id.rl_coin3, 4);
        viewIds.put(R.id.rl_coin4, 5);
        viewIds.put(R.id.tv_coin1, 6);
        viewIds.put(R.id.tv_coin2, 7);
        viewIds.put(R.id.tv_coin3, 8);
        viewIds.put(R.id.tv_coin4, 9);
        viewIds.put(R.id.tv_grade, 10);
    }

    public ChengyuMainMiddleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 11 covers the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private ChengyuMainMiddleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because the layout declares no variables to observe.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // Tags the root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Marks all bindings dirty so the first pending-binding pass runs.
        invalidateAll();
    }
}

/*
 * Finds the three views by resource id in one pass over the inflated tree and hands them to the
 * parent constructor in slot order.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellevio.idiomcattle.R;

/**
 * Binds chengyu_main_bottom_layout by view lookup; it holds no variables.
 */
public class ChengyuMainBottomLayoutBindingImpl extends ChengyuMainBottomLayoutBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array; slots 1 to 3 match the cast
     * order below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imv_enter_plant_tree, 1);
        viewIds.put(R.id.imv_guagua, 2);
        viewIds.put(R.id.rl_choushouji, 3);
    }

    public ChengyuMainBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of size 4 leaves room for slot 3, the highest index; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private ChengyuMainBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
        );
        setRootTag(root);
        invalidateAll();
    }
}

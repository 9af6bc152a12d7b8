/*
 * Finds the top bar's twelve views by resource id in one pass over the inflated root and passes
 * them to the parent constructor, cast and in slot order.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellevio.idiomcattle.R;

/**
 * Binds chengyu_main_top_layout by view lookup; it holds no variables.
 */
public class ChengyuMainTopLayoutBindingImpl extends ChengyuMainTopLayoutBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps resource id to slot. The twelve entries are numbered 1 to 12 in the order of the
     * constructor's casts; for example, tv_stamina_state at 12 is the last argument.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imv_avatar, 1);
        viewIds.put(R.id.imv_coin, 2);
        viewIds.put(R.id.imv_setting, 3);
        viewIds.put(R.id.imv_withdraw_tip, 4);
        viewIds.put(R.id.rl_coin_tixian, 5);
        viewIds.put(R.id.rl_redpackage_tixian, 6);
        viewIds.put(R.id.rl_stamina, 7);
        viewIds.put(R.id.tv_cash, 8);
        viewIds.put(R.id.tv_coin, 9);
        viewIds.put(R.id.tv_nickname, 10);
        viewIds.put(R.id.tv_stamina, 11);
        viewIds.put(R.id.tv_stamina_state, 12);
    }

    public ChengyuMainTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots so that the highest index, 12, fits; index 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private ChengyuMainTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type the layout gives that id, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        // Tags the root so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs in full.
        invalidateAll();
    }
}

/*
 * Finds the leave-game dialog's five views by id within its root and hands them to the parent,
 * cast and in slot order.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellevio.idiomcattle.R;

/**
 * Binds dialog_back_main_activity by view lookup; it holds no variables.
 */
public class DialogBackMainActivityBindingImpl extends DialogBackMainActivityBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // close_iv and give_up_iv share ids with dialog_abandon; the lookup searches only this
        // root, so the two layouts do not clash.
        viewIds.put(R.id.close_iv, 1);
        viewIds.put(R.id.give_up_iv, 2);
        viewIds.put(R.id.need_cash_tv, 3);
        viewIds.put(R.id.next_level_iv, 4);
        viewIds.put(R.id.remain_cash_tv, 5);
    }

    public DialogBackMainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers slot 5, remain_cash_tv, the last argument; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private DialogBackMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Tags the root so the binding can be retrieved from the view, then marks everything dirty
        // for the first binding pass.
        setRootTag(root);
        invalidateAll();
    }
}

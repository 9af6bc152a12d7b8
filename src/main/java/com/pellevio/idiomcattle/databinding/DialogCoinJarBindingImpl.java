/*
 * Builds the coin jar dialog's binding from an inflated dialog_coin_jar tree. The public
 * constructor runs mapBindings over 18 slots with the static tables. The private one casts slots 1
 * to 17 to the base constructor's types, then tags the root and calls invalidateAll.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellevio.idiomcattle.R;

/**
 * Binds dialog_coin_jar by view lookup; it holds no variables.
 */
public class DialogCoinJarBindingImpl extends DialogCoinJarBinding {
    /**
     * Eighteen slots: slot 0 is not read by the constructor, 1 to 16 are plain views and 17 is the
     * top bar include registered below.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(18);
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[] {"chengyu_main_top_layout"}, new int[] {17}, new int[] {R.layout.chengyu_main_top_layout});
        viewIds.put(R.id.abandon_tv, 1);
        // The view with id bottom_ad_container fills slot 2, which becomes adContainer; ids and
        // field names do not always match, as with ll_double_video and tv_normal below.
        viewIds.put(R.id.bottom_ad_container, 2);
        viewIds.put(R.id.coin_count_tv, 3);
        viewIds.put(R.id.coin_layout, 4);
        viewIds.put(R.id.double_coin_tv, 5);
        viewIds.put(R.id.double_layout, 6);
        viewIds.put(R.id.ll_double_video, 7);
        viewIds.put(R.id.get_coin_tv, 8);
        viewIds.put(R.id.jar_coin_tv, 9);
        viewIds.put(R.id.jar_iv, 10);
        viewIds.put(R.id.jar_layout, 11);
        viewIds.put(R.id.multiple_tv, 12);
        viewIds.put(R.id.tv_normal, 13);
        viewIds.put(R.id.result_layout, 14);
        viewIds.put(R.id.reward_coin_tv, 15);
        viewIds.put(R.id.rotate_iv, 16);
    }

    public DialogCoinJarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }

    private DialogCoinJarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 for the one included binding; a missing id leaves its slot null and
        // so its field null, while a view of another type fails its cast.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (ChengyuMainTopLayoutBinding) bindings[17]
        );
        setRootTag(root);
        invalidateAll();
    }
}

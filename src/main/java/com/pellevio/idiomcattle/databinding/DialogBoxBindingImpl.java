/*
 * Builds the box dialog's binding from an inflated dialog_box tree. The public constructor has
 * mapBindings walk the tree once into a nine-slot array, guided by the static include and id
 * tables. The private constructor casts slots 1 to 8 into the base fields, tags the root and calls
 * invalidateAll.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellevio.idiomcattle.R;

/**
 * Binds dialog_box by view lookup; it holds no variables.
 */
public class DialogBoxBindingImpl extends DialogBoxBinding {
    /**
     * Sized to the nine slots; slot 7 belongs to the included reward panel, which is why viewIds
     * never uses 7.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(9);
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[] {"dialog_finish_layout"}, new int[] {7}, new int[] {R.layout.dialog_finish_layout});
        viewIds.put(R.id.bottom_ad_container, 1);
        viewIds.put(R.id.bonus_tip_tv, 2);
        viewIds.put(R.id.box_content_layout, 3);
        viewIds.put(R.id.coin_count_tv, 4);
        viewIds.put(R.id.give_up_tv, 5);
        viewIds.put(R.id.light_iv, 6);
        viewIds.put(R.id.watch_award_video_rl, 8);
    }

    public DialogBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private DialogBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single included binding; a view of another type than the
        // cast names fails here.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (DialogFinishLayoutBinding) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
        );
        setRootTag(root);
        invalidateAll();
    }
}

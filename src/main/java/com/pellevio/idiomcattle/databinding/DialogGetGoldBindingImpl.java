/*
 * Binds a dialog layout to typed view references. The static viewIds table gives each id-bearing
 * view a slot, and mapBindings fills a 13-slot array from the inflated tree. The private
 * constructor passes those slots to DialogGetGoldBinding and keeps slot 0 as the root. No
 * variables or observed fields are declared, so the dirty-flag methods only track whether a rebind
 * is pending: invalidateAll sets the single flag and requestRebind schedules executeBindings,
 * which clears the flag without touching any view.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellevio.idiomcattle.R;

public class DialogGetGoldBindingImpl extends DialogGetGoldBinding
{
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static
    {
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root
        // RelativeLayout. The highest slot is 12, which is why mapBindings is asked for 13
        // entries.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.finish_contain_rl, 1);
        viewIds.put(R.id.rl_coin, 2);
        viewIds.put(R.id.background_rl, 3);
        viewIds.put(R.id.background_dialog_gold_iv, 4);
        viewIds.put(R.id.finish_icon_gold_iv, 5);
        viewIds.put(R.id.finish_coin_count_tv, 6);
        viewIds.put(R.id.all_coin_ll, 7);
        viewIds.put(R.id.all_coin_tv, 8);
        viewIds.put(R.id.get_coin_tv, 9);
        viewIds.put(R.id.bottom_img_bg, 10);
        viewIds.put(R.id.bottom_ad_container, 11);
        viewIds.put(R.id.finish_title_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogGetGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private DialogGetGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // bindings[7] (all_coin_ll) comes first. The 0 means no observable fields are tracked. A
        // cast throws ClassCastException if the view type at that id in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView) bindings[12]
            , (com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on root so it
        // can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here. Replacing the initial all-ones value with it still
                // makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored, yet the call returns true for every
            // id and value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock that invalidateAll uses. An
            // invalidateAll that lands after the clear sets the flag again and schedules another
            // pass. With no expressions there is nothing else to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

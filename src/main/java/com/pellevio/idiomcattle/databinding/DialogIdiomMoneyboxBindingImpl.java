/*
 * Wires a dialog layout to DialogIdiomMoneyboxBinding. viewIds gives 13 id-bearing views slots 1
 * to 13, and mapBindings fills a 14-slot array with the root RelativeLayout at slot 0. The
 * constructor casts each slot to the type the superclass expects. No variables or observable
 * fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * a one-bit dirty flag.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellevio.idiomcattle.R;

public class DialogIdiomMoneyboxBindingImpl extends DialogIdiomMoneyboxBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.rl_content, 1);
    viewIds.put(R.id.finish_contain_rl, 2);
    viewIds.put(R.id.finish_title_tv, 3);
    viewIds.put(R.id.background_rl, 4);
    viewIds.put(R.id.background_dialog_gold_iv, 5);
    viewIds.put(R.id.finish_icon_gold_iv, 6);
    viewIds.put(R.id.rl_coins, 7);
    viewIds.put(R.id.imv_coin, 8);
    viewIds.put(R.id.coins_num, 9);
    viewIds.put(R.id.tv_tip, 10);
    viewIds.put(R.id.ll_canNotReceive, 11);
    viewIds.put(R.id.ll_canReceive, 12);
    viewIds.put(R.id.farm_close, 13);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public DialogIdiomMoneyboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the highest slot, 13 (farm_close), plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
  }

  private DialogIdiomMoneyboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed in superclass parameter order: bindings[5] (background_dialog_gold_iv)
    // comes first and bindings[10] (tv_tip) comes last. A cast throws ClassCastException if the
    // view type at that id in the layout changes.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianTextView) bindings[10]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Construction ends with a scheduled rebind, so the binding stays pending until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable ids are recognised, yet true is returned and nothing is kept.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no observed field is registered, so every change is reported as
    // not handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
// flag 0 (0x1L): null
// flag mapping end

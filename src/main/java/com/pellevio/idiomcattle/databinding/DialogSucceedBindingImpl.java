/*
 * Builds the concrete binding for a dialog layout that includes chengyu_main_top_layout. The
 * static tables direct mapBindings to fill a 21-slot array with the root RelativeLayout at slot 0,
 * the included binding at slot 1 and nineteen id-bearing views at slots 2 to 20. The constructor
 * casts those slots into DialogSucceedBinding's fields, and the included binding becomes observed
 * field 0. Dirty bit 0x1 records changes reported by topLayout and bit 0x2 this binding's own
 * invalidation. executeBindings clears both and then runs topLayout's pending bindings.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellevio.idiomcattle.R;

public class DialogSucceedBindingImpl extends DialogSucceedBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // 21 must cover slot 20 (money_box), the highest index used below.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
    // The include sits under slot 0, the root, and its binding goes to slot 1.
    includes.setIncludes(0, new String[] {"chengyu_main_top_layout"}, new int[] {1}, new int[] {R.layout.chengyu_main_top_layout});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.pass_succeed_iv, 2);
    viewIds.put(R.id.level_ll, 3);
    viewIds.put(R.id.level_tv, 4);
    viewIds.put(R.id.progress_contain_rl, 5);
    viewIds.put(R.id.level_progress, 6);
    viewIds.put(R.id.next_level_indicator_ll, 7);
    viewIds.put(R.id.next_icon_indicator, 8);
    viewIds.put(R.id.next_icon_award_iv, 9);
    viewIds.put(R.id.next_level_tv, 10);
    viewIds.put(R.id.third_level_indicator_ll, 11);
    viewIds.put(R.id.third_icon_indicator, 12);
    viewIds.put(R.id.third_icon_award_iv, 13);
    viewIds.put(R.id.third_level_tv, 14);
    viewIds.put(R.id.next_count_tv, 15);
    viewIds.put(R.id.ll_bottom, 16);
    viewIds.put(R.id.back_main_activity, 17);
    viewIds.put(R.id.next_level, 18);
    viewIds.put(R.id.double_iv, 19);
    viewIds.put(R.id.money_box, 20);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public DialogSucceedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIds));
  }

  private DialogSucceedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow superclass parameter order, not slot order. bindings[17]
    // (back_main_activity) comes first, bindings[18] (next_level) becomes nextLevelImage, and
    // bindings[14] (third_level_tv) comes last.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (ChengyuMainTopLayoutBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[6]
        , (com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.ImageView) bindings[20]
        , (com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianTextView) bindings[15]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView) bindings[14]
    );
    // Slot 0 is the root. Clearing its tag and calling setRootTag attaches this binding to the
    // root view before the first rebind is scheduled.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes both layouts rebind on the next pass.
    topLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the own flags, so a clean parent with a dirty topLayout still reports pending
    // work.
    if (topLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on to the included binding.
    topLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is topLayout; any other local id falls through and returns false.
        return onTopLayoutChanged((ChengyuMainTopLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onTopLayoutChanged(ChengyuMainTopLayoutBinding TopLayout, int fieldId) {
    switch (fieldId) {
      // For fieldId 0, bit 0x1 is set and true is returned so a rebind follows; any other fieldId
      // returns false.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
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
    // Runs after the flags are taken, so topLayout's own pending bindings are executed within this
    // pass.
    executeBindingsOn(topLayout);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topLayout
      flag 1 (0x2L): null
  flag mapping end*/
}

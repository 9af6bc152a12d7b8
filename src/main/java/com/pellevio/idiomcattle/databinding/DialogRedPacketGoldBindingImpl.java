/*
 * Builds the concrete binding for a dialog whose layout includes dialog_finish_layout. The static
 * tables tell mapBindings to put the root LinearLayout in slot 0, the included layout's binding in
 * slot 1 and eight id-bearing views in slots 2 to 9. The included binding is observed field 0: its
 * changes set dirty bit 0x1 through onFieldChange. invalidateAll sets this binding's own bit 0x2
 * and also invalidates the child. executeBindings clears both bits and then runs the child's
 * pending bindings; lifecycle owners are forwarded to the child too.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellevio.idiomcattle.R;

public class DialogRedPacketGoldBindingImpl extends DialogRedPacketGoldBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    // Index 0 is the slot whose view contains the include, and the include's binding is stored in
    // slot 1.
    includes.setIncludes(0, new String[] {"dialog_finish_layout"}, new int[] {1}, new int[] {R.layout.dialog_finish_layout});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.red_packet_contain_ll, 2);
    viewIds.put(R.id.red_packet_gold_count_tv, 3);
    viewIds.put(R.id.background_dialog_gold_iv, 4);
    viewIds.put(R.id.icon_red_packet_gold, 5);
    viewIds.put(R.id.watch_award_video_rl, 6);
    viewIds.put(R.id.give_up_tv, 7);
    viewIds.put(R.id.bottom_img_bg, 8);
    viewIds.put(R.id.bottom_ad_container, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public DialogRedPacketGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
  }

  private DialogRedPacketGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 observed field: the finishLayout binding at local id 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (DialogFinishLayoutBinding) bindings[1]
        , (com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x2; bit 0x1 is reserved for changes reported by finishLayout.
      mDirtyFlags = 0x2L;
    }
    finishLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child also counts: own flags at 0 with finishLayout invalidated still
    // returns true.
    if (finishLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    finishLayout.setLifecycleOwner(lifecycleOwner);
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
        return onFinishLayoutChanged((DialogFinishLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onFinishLayoutChanged(DialogFinishLayoutBinding FinishLayout, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets bit 0x1 and returns true. Any other fieldId returns false and leaves
      // the flags unchanged.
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
    // Runs after the flags are cleared, so the included layout's pending bindings are applied
    // during this binding's pass.
    executeBindingsOn(finishLayout);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): finishLayout
      flag 1 (0x2L): null
  flag mapping end*/
}

/*
 * Maps the inflated dialog tree into a 2-slot array, with the root RelativeLayout at slot 0 and
 * how_to_play_view_pager at slot 1. Slot 1 is handed to DialogHowToPlayBinding as viewPager. With
 * no variables or observed fields, the flag methods only record that a rebind is pending, and
 * executeBindings just clears it.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellevio.idiomcattle.R;

public class DialogHowToPlayBindingImpl extends DialogHowToPlayBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.how_to_play_view_pager, 1);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public DialogHowToPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the root slot plus the single id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
  }

  private DialogHowToPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.viewpager.widget.ViewPager) bindings[1]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root tag and registers this binding on the root view before the first
    // invalidateAll schedules a pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Nothing is stored; true is returned for every variable id.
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
    synchronized (this) {
      // Taking and zeroing the flags under the lock makes hasPendingBindings return false
      // afterwards.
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

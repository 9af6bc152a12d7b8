/*
 * Binds a dialog layout that has no id-mapped views and no includes. mapBindings returns a single
 * slot holding the root RelativeLayout, which is kept privately. The dirty-flag methods track one
 * bit, which executeBindings clears without updating any view.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogRedPacketBindingImpl extends DialogRedPacketBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  /**
   * A null table means mapBindings assigns no slots beyond the root.
   */
  @Nullable
  private static final SparseIntArray viewIds = null;
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public DialogRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: index 0, the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
  }

  private DialogRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Scheduling the first rebind leaves hasPendingBindings true until executeBindings clears the
    // flag to 0.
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
    // No variables exist, yet true comes back for any id.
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

/*
 * Abstract binding for a dialog layout that exposes no view fields; it only forwards the
 * component, root and observed-field count to ViewDataBinding.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRedPacketBinding extends ViewDataBinding {
  protected DialogRedPacketBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

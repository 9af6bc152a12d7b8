/*
 * Abstract holder for a dialog layout exposing two views, clockImage and clockText, assigned once
 * by the constructor.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWatchClockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView clockImage;

  @NonNull
  public final android.widget.TextView clockText;

  /**
   * A subclass supplies views it has already looked up. No included binding is registered, unlike
   * the holders that call setContainedBinding.
   */
  protected DialogWatchClockBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView clockImage, TextView clockText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockImage = clockImage;
    this.clockText = clockText;
  }
}

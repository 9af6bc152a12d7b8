/*
 * Abstract holder for a dialog layout whose only exposed view is a ViewPager, which a subclass
 * passes in and which stays final.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class DialogHowToPlayBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  protected DialogHowToPlayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewPager) {
    // The count sizes the base class's table of observed fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}

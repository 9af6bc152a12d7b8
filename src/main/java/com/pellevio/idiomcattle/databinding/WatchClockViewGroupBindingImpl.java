package com.pellevio.idiomcattle.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root of watch_clock_view_group alone: its screen is not in this source.
 */
public class WatchClockViewGroupBindingImpl extends ViewDataBinding {

    public WatchClockViewGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}

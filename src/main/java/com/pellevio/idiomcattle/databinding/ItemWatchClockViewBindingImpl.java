package com.pellevio.idiomcattle.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root of item_watch_clock_view alone: its screen is not in this source.
 */
public class ItemWatchClockViewBindingImpl extends ViewDataBinding {

    public ItemWatchClockViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}

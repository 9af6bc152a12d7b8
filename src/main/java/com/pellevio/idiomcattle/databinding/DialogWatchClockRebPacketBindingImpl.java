package com.pellevio.idiomcattle.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root of dialog_watch_clock_reb_packet alone: its screen is not in this source.
 */
public class DialogWatchClockRebPacketBindingImpl extends ViewDataBinding {

    public DialogWatchClockRebPacketBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}

package com.pellevio.idiomcattle.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root of dialog_fruit_exchange_success alone: its screen is not in this source.
 */
public class DialogFruitExchangeSuccessBindingImpl extends ViewDataBinding {

    public DialogFruitExchangeSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}

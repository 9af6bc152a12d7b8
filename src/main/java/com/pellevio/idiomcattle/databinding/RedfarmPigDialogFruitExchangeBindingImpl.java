package com.pellevio.idiomcattle.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root of redfarm_pig_dialog_fruit_exchange alone: its screen is not in this source.
 */
public class RedfarmPigDialogFruitExchangeBindingImpl extends ViewDataBinding {

    public RedfarmPigDialogFruitExchangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}

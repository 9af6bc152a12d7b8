package com.pellevio.idiomcattle.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root of item_fruit_exchange_record alone: its screen is not in this source.
 */
public class ItemFruitExchangeRecordBindingImpl extends ViewDataBinding {

    public ItemFruitExchangeRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}

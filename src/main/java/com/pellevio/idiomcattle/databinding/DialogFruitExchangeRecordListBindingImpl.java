package com.pellevio.idiomcattle.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root of dialog_fruit_exchange_record_list alone: its screen is not in this source.
 */
public class DialogFruitExchangeRecordListBindingImpl extends ViewDataBinding {

    public DialogFruitExchangeRecordListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}

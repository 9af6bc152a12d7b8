package com.pellevio.idiomcattle.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root of fragment_fruit_exchange alone: its screen is not in this source.
 */
public class FragmentFruitExchangeBindingImpl extends ViewDataBinding {

    public FragmentFruitExchangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}

package com.pellevio.idiomcattle.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root of fragment_idiom_home_a alone: its screen is not in this source.
 */
public class FragmentIdiomHomeABindingImpl extends ViewDataBinding {

    public FragmentIdiomHomeABindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}

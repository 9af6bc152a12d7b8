package com.pellevio.idiomcattle.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root of activity_about_us alone: its screen is not in this source.
 */
public class ActivityAboutUsBindingImpl extends ViewDataBinding {

    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}

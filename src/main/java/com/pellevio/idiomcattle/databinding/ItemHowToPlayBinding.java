/*
 * Holds typed references to the five views of one how-to-play page: close button, page image, left
 * and right arrows and the indicator row. Callers can use them without looking views up. The
 * fields are final, so the references are fixed once the constructor has run.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One page of the how-to-play pager.
 */
public abstract class ItemHowToPlayBinding extends ViewDataBinding {
    public final ImageView closeIv;
    public final ImageView howToPlayImage;
    public final ImageView howToPlayLeft;
    public final ImageView howToPlayRight;
    public final LinearLayout indicatorLayout;

    protected ItemHowToPlayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView closeIv, ImageView howToPlayImage, ImageView howToPlayLeft, ImageView howToPlayRight,
            LinearLayout indicatorLayout) {
        // localFieldCount goes straight to the base binding; the only subclass passes 0, so no
        // observable variables are tracked.
        super(bindingComponent, root, localFieldCount);
        this.closeIv = closeIv;
        this.howToPlayImage = howToPlayImage;
        this.howToPlayLeft = howToPlayLeft;
        this.howToPlayRight = howToPlayRight;
        this.indicatorLayout = indicatorLayout;
    }
}

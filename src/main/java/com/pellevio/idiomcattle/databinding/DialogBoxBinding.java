/*
 * Gives callers final references to the box dialog's views, so they are reached by field rather
 * than by lookup. A concrete subclass finds the views in the inflated tree and passes them to the
 * protected constructor, which stores each one and links the included reward panel binding to this
 * one.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the box dialog; its reward panel is an included binding.
 */
public abstract class DialogBoxBinding extends ViewDataBinding {
    public final LinearLayout adContainer;
    public final TextView bonusTipTv;
    public final RelativeLayout boxContentLayout;
    public final TextView coinCountTv;
    public final TextView giveUpTv;
    public final ImageView lightIv;
    public final DialogFinishLayoutBinding rewardLayout;
    public final RelativeLayout watchAwardVideoRl;

    protected DialogBoxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout adContainer, TextView bonusTipTv, RelativeLayout boxContentLayout,
            TextView coinCountTv, TextView giveUpTv, ImageView lightIv,
            DialogFinishLayoutBinding rewardLayout, RelativeLayout watchAwardVideoRl) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.bonusTipTv = bonusTipTv;
        this.boxContentLayout = boxContentLayout;
        this.coinCountTv = coinCountTv;
        this.giveUpTv = giveUpTv;
        this.lightIv = lightIv;
        this.rewardLayout = rewardLayout;
        // Links the included reward panel to this binding as its container; it must come after
        // rewardLayout is assigned, since it reads that field.
        setContainedBinding(this.rewardLayout);
        this.watchAwardVideoRl = watchAwardVideoRl;
    }
}

/*
 * Gives callers final references to the five views of the reward panel, the type of the box dialog
 * binding's rewardLayout field; the constructor only stores the views, since the panel contains no
 * included binding to link.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The reward panel that the box and red-packet dialogs include.
 */
public abstract class DialogFinishLayoutBinding extends ViewDataBinding {
    public final TextView coinCountTv;
    public final TextView getCoinTv;
    public final ImageView lightIv;
    public final TextView rewardCoinTv;
    public final RelativeLayout rewardContainer;

    /**
     * Arguments follow the subclass's slots 1 to 5, and three of them are TextViews, so their
     * order matters.
     */
    protected DialogFinishLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView coinCountTv, TextView getCoinTv, ImageView lightIv, TextView rewardCoinTv,
            RelativeLayout rewardContainer) {
        super(bindingComponent, root, localFieldCount);
        this.coinCountTv = coinCountTv;
        this.getCoinTv = getCoinTv;
        this.lightIv = lightIv;
        this.rewardCoinTv = rewardCoinTv;
        this.rewardContainer = rewardContainer;
    }
}

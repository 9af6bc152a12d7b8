/*
 * Gives callers final references to the coin jar dialog's views: sixteen plain views and the
 * included top bar binding. A concrete subclass resolves them from the inflated layout and hands
 * them to the protected constructor in slot order. The constructor stores each and then links the
 * top bar binding to this one as its container.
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
 * The views of the coin jar dialog; its top bar is an included binding.
 */
public abstract class DialogCoinJarBinding extends ViewDataBinding {
    public final TextView abandonTv;
    public final LinearLayout adContainer;
    public final TextView coinCountTv;
    public final RelativeLayout coinLayout;
    public final TextView doubleCoinTv;
    public final LinearLayout doubleLayout;
    public final LinearLayout doubleVideoLayout;
    public final TextView getCoinTv;
    public final TextView jarCoinTv;
    public final ImageView jarIv;
    public final LinearLayout jarLayout;
    public final TextView multipleTv;
    public final TextView normalTv;
    public final LinearLayout resultLayout;
    public final TextView rewardCoinTv;
    public final ImageView rotateIv;
    public final ChengyuMainTopLayoutBinding topBar;

    /**
     * The sixteen view arguments arrive in the same order as the subclass's slots 1 to 16; several
     * share a type, so swapping two still compiles but binds the wrong view.
     */
    protected DialogCoinJarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView abandonTv, LinearLayout adContainer, TextView coinCountTv, RelativeLayout coinLayout,
            TextView doubleCoinTv, LinearLayout doubleLayout, LinearLayout doubleVideoLayout,
            TextView getCoinTv, TextView jarCoinTv, ImageView jarIv, LinearLayout jarLayout,
            TextView multipleTv, TextView normalTv, LinearLayout resultLayout, TextView rewardCoinTv,
            ImageView rotateIv, ChengyuMainTopLayoutBinding topBar) {
        super(bindingComponent, root, localFieldCount);
        this.abandonTv = abandonTv;
        this.adContainer = adContainer;
        this.coinCountTv = coinCountTv;
        this.coinLayout = coinLayout;
        this.doubleCoinTv = doubleCoinTv;
        this.doubleLayout = doubleLayout;
        this.doubleVideoLayout = doubleVideoLayout;
        this.getCoinTv = getCoinTv;
        this.jarCoinTv = jarCoinTv;
        this.jarIv = jarIv;
        this.jarLayout = jarLayout;
        this.multipleTv = multipleTv;
        this.normalTv = normalTv;
        this.resultLayout = resultLayout;
        this.rewardCoinTv = rewardCoinTv;
        this.rotateIv = rotateIv;
        this.topBar = topBar;
        // Runs after topBar is assigned because it reads the field; without it the top bar binding
        // would have no containing binding.
        setContainedBinding(this.topBar);
    }
}

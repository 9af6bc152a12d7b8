/*
 * Abstract binding for the home screen's top bar that exposes twelve views (four images, three
 * containers and five labels) as final fields assigned once in the constructor.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The top bar: avatar, nickname, coins, cash and stamina.
 */
public abstract class ChengyuMainTopLayoutBinding extends ViewDataBinding {
    public final ImageView imvAvatar;
    public final ImageView imvCoin;
    public final ImageView imvSetting;
    public final ImageView imvWithdrawTip;
    public final RelativeLayout rlCoinTixian;
    public final RelativeLayout rlRedpackageTixian;
    public final RelativeLayout rlStamina;
    /**
     * The labels have no bound expressions, so nothing in this binding sets their text.
     */
    public final TextView tvCash;
    public final TextView tvCoin;
    public final TextView tvNickname;
    public final TextView tvStamina;
    public final TextView tvStaminaState;

    protected ChengyuMainTopLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView imvAvatar, ImageView imvCoin, ImageView imvSetting, ImageView imvWithdrawTip,
            RelativeLayout rlCoinTixian, RelativeLayout rlRedpackageTixian, RelativeLayout rlStamina,
            TextView tvCash, TextView tvCoin, TextView tvNickname, TextView tvStamina,
            TextView tvStaminaState) {
        // The subclass passes 0 local fields; the views arrive already cast from the id lookup, in
        // the same order as the fields.
        super(bindingComponent, root, localFieldCount);
        this.imvAvatar = imvAvatar;
        this.imvCoin = imvCoin;
        this.imvSetting = imvSetting;
        this.imvWithdrawTip = imvWithdrawTip;
        this.rlCoinTixian = rlCoinTixian;
        this.rlRedpackageTixian = rlRedpackageTixian;
        this.rlStamina = rlStamina;
        this.tvCash = tvCash;
        this.tvCoin = tvCoin;
        this.tvNickname = tvNickname;
        this.tvStamina = tvStamina;
        this.tvStaminaState = tvStaminaState;
    }
}

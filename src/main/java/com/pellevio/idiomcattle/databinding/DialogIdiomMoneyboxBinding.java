/*
 * Gives callers final references to the money box dialog's thirteen views. A concrete subclass
 * finds them in the inflated layout and passes them in order to the protected constructor, which
 * only stores them; there is no included binding to link.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView;
import com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianTextView;

/**
 * The views of the money box dialog.
 */
public abstract class DialogIdiomMoneyboxBinding extends ViewDataBinding {
    public final ImageView backgroundDialogGoldIv;
    public final RelativeLayout backgroundRl;
    public final Redfarm_TengXiangQinYuanJianStrokeTextView coinsNum;
    public final ImageView farmClose;
    public final RelativeLayout finishContainRl;
    public final ImageView finishIconGoldIv;
    /**
     * An ImageView despite its name, so text calls do not apply to it.
     */
    public final ImageView finishTitleTv;
    public final ImageView imvCoin;
    public final LinearLayout llCanNotReceive;
    public final LinearLayout llCanReceive;
    public final RelativeLayout rlCoins;
    public final RelativeLayout rlContent;
    /**
     * Typed as Redfarm_TengXiangQinYuanJianTextView, while coinsNum uses
     * Redfarm_TengXiangQinYuanJianStrokeTextView; the two are different imported classes.
     */
    public final Redfarm_TengXiangQinYuanJianTextView tvTip;

    /**
     * Five of the arguments are ImageViews and four are RelativeLayouts, so the caller's order
     * alone decides which view lands in which field.
     */
    protected DialogIdiomMoneyboxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView backgroundDialogGoldIv, RelativeLayout backgroundRl,
            Redfarm_TengXiangQinYuanJianStrokeTextView coinsNum, ImageView farmClose,
            RelativeLayout finishContainRl, ImageView finishIconGoldIv, ImageView finishTitleTv,
            ImageView imvCoin, LinearLayout llCanNotReceive, LinearLayout llCanReceive,
            RelativeLayout rlCoins, RelativeLayout rlContent, Redfarm_TengXiangQinYuanJianTextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundDialogGoldIv = backgroundDialogGoldIv;
        this.backgroundRl = backgroundRl;
        this.coinsNum = coinsNum;
        this.farmClose = farmClose;
        this.finishContainRl = finishContainRl;
        this.finishIconGoldIv = finishIconGoldIv;
        this.finishTitleTv = finishTitleTv;
        this.imvCoin = imvCoin;
        this.llCanNotReceive = llCanNotReceive;
        this.llCanReceive = llCanReceive;
        this.rlCoins = rlCoins;
        this.rlContent = rlContent;
        this.tvTip = tvTip;
    }
}

/*
 * Gives callers final references to the gold dialog's twelve views, four of them
 * Redfarm_TengXiangQinYuanJianStrokeTextView. A concrete subclass finds them in the inflated
 * layout and passes them to the protected constructor, which only stores them, as this binding has
 * no included binding.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView;

/**
 * The views of the gold dialog.
 */
public abstract class DialogGetGoldBinding extends ViewDataBinding {
    public final LinearLayout allCoinLl;
    /**
     * Typed as the custom view, not TextView, so callers reach its own methods without a cast; the
     * subclass's cast fails if the layout holds another view type here.
     */
    public final Redfarm_TengXiangQinYuanJianStrokeTextView coinCountTv;
    public final ImageView rotateIv;
    public final RelativeLayout backgroundRl;
    public final LinearLayout adContainer;
    public final RelativeLayout bottomImgBg;
    public final Redfarm_TengXiangQinYuanJianStrokeTextView rewardCoinTv;
    public final RelativeLayout finishContainRl;
    public final ImageView finishIconGoldIv;
    public final Redfarm_TengXiangQinYuanJianStrokeTextView finishTitleTv;
    public final Redfarm_TengXiangQinYuanJianStrokeTextView getCoinTv;
    public final RelativeLayout rlCoin;

    /**
     * Parameters are not in name order, and the subclass must pass views in exactly this order;
     * same-typed pairs such as the RelativeLayouts would compile swapped yet bind the wrong views.
     */
    protected DialogGetGoldBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout allCoinLl, Redfarm_TengXiangQinYuanJianStrokeTextView coinCountTv,
            ImageView rotateIv, RelativeLayout backgroundRl, LinearLayout adContainer,
            RelativeLayout bottomImgBg, Redfarm_TengXiangQinYuanJianStrokeTextView rewardCoinTv,
            RelativeLayout finishContainRl, ImageView finishIconGoldIv,
            Redfarm_TengXiangQinYuanJianStrokeTextView finishTitleTv,
            Redfarm_TengXiangQinYuanJianStrokeTextView getCoinTv, RelativeLayout rlCoin) {
        super(bindingComponent, root, localFieldCount);
        this.allCoinLl = allCoinLl;
        this.coinCountTv = coinCountTv;
        this.rotateIv = rotateIv;
        this.backgroundRl = backgroundRl;
        this.adContainer = adContainer;
        this.bottomImgBg = bottomImgBg;
        this.rewardCoinTv = rewardCoinTv;
        this.finishContainRl = finishContainRl;
        this.finishIconGoldIv = finishIconGoldIv;
        this.finishTitleTv = finishTitleTv;
        this.getCoinTv = getCoinTv;
        this.rlCoin = rlCoin;
    }
}

/*
 * Gives callers final references to the home screen's views: 39 plain views and three included
 * bindings of the ChengyuMainBottomLayoutBinding, ChengyuMainMiddleLayoutBinding and
 * ChengyuMainTopLayoutBinding types. A concrete subclass resolves all 42 from one inflated layout
 * and passes them to the protected constructor in slot order. The constructor stores each and
 * links each included binding to this one as its container right after storing it.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellevio.idiomcattle.ui.view.CountDownView;

/**
 * The home screen's views; its top bar, floating coins and entrances are included bindings.
 */
public abstract class FragmentChengyuMainBinding extends ViewDataBinding {
    public final ImageView blessingEntry;
    public final ImageView cattleEntry;
    /**
     * An included binding, not a view: its own views are fields on it.
     */
    public final ChengyuMainBottomLayoutBinding entranceLayout;
    /**
     * The app's CountDownView type; the subclass's cast fails if the layout holds a different view
     * at this id.
     */
    public final CountDownView experienceCountDownView;
    public final RelativeLayout experienceEntry;
    public final ChengyuMainMiddleLayoutBinding floatCoinLayout;
    public final RelativeLayout flyCoinsLayout;
    public final ImageView imvCoinsOrigin;
    public final ImageView imvDayTask;
    public final ImageView imvEnterChengyuGame;
    public final ImageView imvFloatIcon;
    /**
     * The four fly-coin images are separate fields rather than an array, so code that handles them
     * all must name each one.
     */
    public final ImageView imvFlyCoin1;
    public final ImageView imvFlyCoin2;
    public final ImageView imvFlyCoin3;
    public final ImageView imvFlyCoin4;
    public final ImageView imvHomeAd;
    public final ImageView imvLingjinbi;
    public final ImageView imvMoneyBox;
    public final ImageView imvRank;
    public final ImageView imvShakeIcon;
    public final ImageView imvTick;
    public final ImageView imvUpdate;
    /**
     * Likewise the four water-drop images are four separate fields.
     */
    public final ImageView imvWaterDrop1;
    public final ImageView imvWaterDrop2;
    public final ImageView imvWaterDrop3;
    public final ImageView imvWaterDrop4;
    public final ImageView imvZajindan;
    public final LinearLayout llHomeAd;
    public final RelativeLayout rlReceiveRedEnvelope;
    public final RelativeLayout rlRedpackageTixian;
    public final RelativeLayout rlSalary;
    public final RelativeLayout rlYaoyiyao;
    public final RelativeLayout rlZajindan;
    /**
     * A ProgressBar, the only one among these fields.
     */
    public final ProgressBar salaryProgressBar;
    /**
     * Of the same type as the coin jar dialog's topBar, but filled from this layout's own include.
     */
    public final ChengyuMainTopLayoutBinding topBar;
    public final TextView tvExperienceAmount;
    public final TextView tvMaxSalary;
    public final TextView tvPlantWithdraw;
    public final TextView tvRedPackageCount;
    public final TextView tvSalary;
    public final TextView tvShakeCount;
    /**
     * The last constructor argument, so adding a view field means changing both this constructor
     * and the subclass's slot numbers.
     */
    public final RelativeLayout waterDropsLayout;

    /**
     * Forty-two view arguments follow localFieldCount in the order of the subclass's slots 1 to
     * 42; most share a type with a neighbour, so a swapped pair compiles and binds the wrong view.
     */
    protected FragmentChengyuMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView blessingEntry, ImageView cattleEntry, ChengyuMainBottomLayoutBinding entranceLayout,
            CountDownView experienceCountDownView, RelativeLayout experienceEntry,
            ChengyuMainMiddleLayoutBinding floatCoinLayout, RelativeLayout flyCoinsLayout,
            ImageView imvCoinsOrigin, ImageView imvDayTask, ImageView imvEnterChengyuGame,
            ImageView imvFloatIcon, ImageView imvFlyCoin1, ImageView imvFlyCoin2, ImageView imvFlyCoin3,
            ImageView imvFlyCoin4, ImageView imvHomeAd, ImageView imvLingjinbi, ImageView imvMoneyBox,
            ImageView imvRank, ImageView imvShakeIcon, ImageView imvTick, ImageView imvUpdate,
            ImageView imvWaterDrop1, ImageView imvWaterDrop2, ImageView imvWaterDrop3,
            ImageView imvWaterDrop4, ImageView imvZajindan, LinearLayout llHomeAd,
            RelativeLayout rlReceiveRedEnvelope, RelativeLayout rlRedpackageTixian, RelativeLayout rlSalary,
            RelativeLayout rlYaoyiyao, RelativeLayout rlZajindan, ProgressBar salaryProgressBar,
            ChengyuMainTopLayoutBinding topBar, TextView tvExperienceAmount, TextView tvMaxSalary,
            TextView tvPlantWithdraw, TextView tvRedPackageCount, TextView tvSalary, TextView tvShakeCount,
            RelativeLayout waterDropsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.blessingEntry = blessingEntry;
        this.cattleEntry = cattleEntry;
        this.entranceLayout = entranceLayout;
        // Each contained-binding link comes right after its field is set, since it reads the
        // field; it makes this binding the included one's container.
        setContainedBinding(this.entranceLayout);
        this.experienceCountDownView = experienceCountDownView;
        this.experienceEntry = experienceEntry;
        this.floatCoinLayout = floatCoinLayout;
        // Same link for the middle-layout binding.
        setContainedBinding(this.floatCoinLayout);
        this.flyCoinsLayout = flyCoinsLayout;
        this.imvCoinsOrigin = imvCoinsOrigin;
        this.imvDayTask = imvDayTask;
        this.imvEnterChengyuGame = imvEnterChengyuGame;
        this.imvFloatIcon = imvFloatIcon;
        this.imvFlyCoin1 = imvFlyCoin1;
        this.imvFlyCoin2 = imvFlyCoin2;
        this.imvFlyCoin3 = imvFlyCoin3;
        this.imvFlyCoin4 = imvFlyCoin4;
        this.imvHomeAd = imvHomeAd;
        this.imvLingjinbi = imvLingjinbi;
        this.imvMoneyBox = imvMoneyBox;
        this.imvRank = imvRank;
        this.imvShakeIcon = imvShakeIcon;
        this.imvTick = imvTick;
        this.imvUpdate = imvUpdate;
        this.imvWaterDrop1 = imvWaterDrop1;
        this.imvWaterDrop2 = imvWaterDrop2;
        this.imvWaterDrop3 = imvWaterDrop3;
        this.imvWaterDrop4 = imvWaterDrop4;
        this.imvZajindan = imvZajindan;
        this.llHomeAd = llHomeAd;
        this.rlReceiveRedEnvelope = rlReceiveRedEnvelope;
        this.rlRedpackageTixian = rlRedpackageTixian;
        this.rlSalary = rlSalary;
        this.rlYaoyiyao = rlYaoyiyao;
        this.rlZajindan = rlZajindan;
        this.salaryProgressBar = salaryProgressBar;
        this.topBar = topBar;
        // Same link for the top bar, the last of the three included bindings.
        setContainedBinding(this.topBar);
        this.tvExperienceAmount = tvExperienceAmount;
        this.tvMaxSalary = tvMaxSalary;
        this.tvPlantWithdraw = tvPlantWithdraw;
        this.tvRedPackageCount = tvRedPackageCount;
        this.tvSalary = tvSalary;
        this.tvShakeCount = tvShakeCount;
        this.waterDropsLayout = waterDropsLayout;
    }
}

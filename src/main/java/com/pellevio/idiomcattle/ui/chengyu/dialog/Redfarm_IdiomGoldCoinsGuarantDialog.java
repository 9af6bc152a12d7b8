/*
 * Shows a coin reward and claims it. The builder setters must run before show, because onCreate
 * reads coinDelta, canDouble, videoUnit and the ad units once to lay out the view. When doubling
 * is possible, a rewarded video starts loading; a full watch either hands the dialog to
 * VideoPlayListener or claims twice the coins under missionIdDouble. A successful or skipped claim
 * ends in close, which may start the piggy-bank animation and an interstitial; a failed claim
 * dismisses and reports onCancel.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorveno.work.app.view.dialog.Redfarm_BaseDialog;
import com.melsaro.sdk.ActivityUtils;
import com.melsaro.sdk.AdRequest;
import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.InterstitialAdManager;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.RewardResponse;
import com.melsaro.sdk.ToastUtils;
import com.melsaro.sdk.UserManager;
import com.pellevio.idiomcattle.R;
import com.summer.earnmoney.manager.Redfarm_WeSdkManager;
import com.taurusx.ads.core.api.TaurusXAdLoader;
import com.taurusx.ads.core.api.ad.RewardedVideoAd;
import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener;
import com.taurusx.ads.core.api.model.ILineItem;

/**
 * 金币到账弹窗。有任务时点领取向服务器领 coinDelta 个金币，任务为空时金币已领过、只是展示。
 * 能翻倍（浮动金币且还没翻倍，有视频广告位）时可看视频：看完交给 VideoPlayListener，
 * 没有它时按翻倍任务领两倍金币。底部放信息流广告，关闭时弹插屏广告。
 */
public class Redfarm_IdiomGoldCoinsGuarantDialog extends Redfarm_BaseDialog {
    LinearLayout bottomAdContainer;
    TextView coinNumberTv;
    LinearLayout test_btn_view;
    RelativeLayout bottom_img_bg;
    LinearLayout llRecive;
    LinearLayout llNormalCoin;
    LinearLayout llGetDoubleCoin;
    LinearLayout llDoubleVideo;
    TextView tv_normal;
    TextView tv_double_videp;

    private final Activity activity;
    private String bottomFLUnit;
    private String videoUnit;
    private String doubleVideoText;
    private int coinDelta;
    /**
     * True only for a floating amount that is not already doubled; see setCoinDelta.
     */
    private boolean canDouble;
    private String missionId;
    private String missionIdDouble;
    /**
     * Set by setPiggyBank, then replaced by the server's flag on a successful claim; close reads
     * it.
     */
    private boolean piggyBank;
    private String closeFullFLUnit;
    private boolean showCloseAd;
    /**
     * Remembers a tap on the double button made before the video was ready, so onAdLoaded can play
     * it then.
     */
    private boolean showVideo;
    private VideoPlayListener videoPlayListener;
    private OnCoinsGetSuccessListener onCoinsGetSuccessListener;

    public Redfarm_IdiomGoldCoinsGuarantDialog(@NonNull Activity activity) {
        super(activity, R.style.dialogNoBg);
        this.activity = activity;
    }

    public Redfarm_IdiomGoldCoinsGuarantDialog setBottomFLAdUnit(String unit) {
        this.bottomFLUnit = unit;
        return this;
    }

    /**
     * @param text 翻倍按钮上的字
     */
    public Redfarm_IdiomGoldCoinsGuarantDialog setVideoUnit(String unit, String text) {
        this.videoUnit = unit;
        this.doubleVideoText = text;
        return this;
    }

    /**
     * @param isFloatCoin 浮动金币（可看视频翻倍）
     * @param isDouble    已是翻倍后的金币
     */
    public Redfarm_IdiomGoldCoinsGuarantDialog setCoinDelta(int coinDelta, boolean isFloatCoin, boolean isDouble) {
        this.coinDelta = coinDelta;
        // Example: isFloatCoin true and isDouble false give true; any other pair gives false.
        this.canDouble = isFloatCoin && !isDouble;
        return this;
    }

    public Redfarm_IdiomGoldCoinsGuarantDialog setMissionId(String missionId, String missionIdDouble) {
        this.missionId = missionId;
        this.missionIdDouble = missionIdDouble;
        return this;
    }

    /** 这次领的金币有一份存进了宝箱 */
    public Redfarm_IdiomGoldCoinsGuarantDialog setPiggyBank(boolean piggyBank) {
        this.piggyBank = piggyBank;
        return this;
    }

    public Redfarm_IdiomGoldCoinsGuarantDialog setVideoPlayListener(VideoPlayListener videoPlayListener) {
        this.videoPlayListener = videoPlayListener;
        return this;
    }

    /** 关闭时弹出 unit 的插屏广告 */
    public Redfarm_IdiomGoldCoinsGuarantDialog setCloseFullFLUnit(String unit, boolean show) {
        this.closeFullFLUnit = unit;
        this.showCloseAd = show;
        return this;
    }

    public void setTvDoubleVideo(String text) {
        this.doubleVideoText = text;
    }

    public void setOnCoinsGetSuccessListener(OnCoinsGetSuccessListener onCoinsGetSuccessListener) {
        this.onCoinsGetSuccessListener = onCoinsGetSuccessListener;
    }

    /** 页面还在时才弹出 */
    public void displaySafely(Activity activity) {
        // Skips show when the activity is no longer valid, so a late call does not open a dialog
        // on a dead window.
        if (!ActivityUtils.isInvalid(activity)) {
            show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_idiom_gold_coins_guarant);
        new Redfarm_IdiomGoldCoinsGuarantDialog_ViewBinding(this);
        // Back and outside taps do not close it; it ends only through a claim path or close.
        setCancelable(false);
        // Example: coinDelta 50 shows "+50".
        coinNumberTv.setText("+" + coinDelta);
        // The double row needs both an amount that can be doubled and a video unit; otherwise the
        // normal claim row shows, and the two rows are never visible together.
        boolean withVideo = canDouble && !TextUtils.isEmpty(videoUnit);
        llGetDoubleCoin.setVisibility(withVideo ? View.VISIBLE : View.GONE);
        llNormalCoin.setVisibility(withVideo ? View.GONE : View.VISIBLE);
        if (doubleVideoText != null) {
            tv_double_videp.setText(doubleVideoText);
        }
        if (withVideo) {
            // Loading starts as soon as the view is built, so a later tap can play at once if
            // loading has finished by then.
            loadVideo();
        }
        // Asks for a 300 by 160 feed ad; bottom_img_bg stays hidden unless an ad actually loads.
        Redfarm_WeSdkManager.FeedListLoader bottomAdLoader = Redfarm_WeSdkManager.getInstance().createFeedListLoader(activity, bottomFLUnit,
                Redfarm_WeSdkManager.feedListStyle(), Redfarm_WeSdkManager.FeedListScene.CHECK_IN, 300, 160);
        bottomAdLoader.load(loaded -> {
            if (loaded) {
                bottom_img_bg.setVisibility(View.VISIBLE);
                bottomAdLoader.show(bottomAdContainer);
            }
        });
    }

    /**
     * Any clicked id other than ll_recive is a plain claim of coinDelta under missionId.
     */
    void ViewClick(View view) {
        if (view.getId() == R.id.ll_recive) {
            // When the video is not ready, the tap is stored in showVideo instead of starting
            // another load.
            if (TaurusXAdLoader.isRewardedVideoReady(videoUnit)) {
                TaurusXAdLoader.showRewardedVideo(activity, videoUnit);
            } else {
                showVideo = true;
                ToastUtils.show("正在加载广告，请稍后");
            }
        } else {
            // ll_normalCoin、tv_normal：不翻倍直接领
            claim(missionId, coinDelta);
        }
    }

    private void loadVideo() {
        TaurusXAdLoader.loadRewardedVideo(activity, videoUnit, new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(ILineItem lineItem) {
                // 点了翻倍时视频还没好，好了就播
                if (showVideo) {
                    showVideo = false;
                    TaurusXAdLoader.showRewardedVideo(activity, videoUnit);
                }
            }

            @Override
            public void onRewarded(ILineItem lineItem, RewardedVideoAd.RewardItem rewardItem) {
                // A listener takes over the doubled reward; this dialog then neither claims nor
                // closes by itself.
                if (videoPlayListener != null) {
                    videoPlayListener.onPlayVideo(Redfarm_IdiomGoldCoinsGuarantDialog.this);
                } else {
                    // Example: a 50-coin reward becomes a claim of 100 under missionIdDouble.
                    claim(missionIdDouble, coinDelta * 2);
                }
            }

            @Override
            public void onRewardFailed(ILineItem lineItem) {
                ToastUtils.show("看完视频领奖励哦");
            }
        });
    }

    private void claim(String mission, int coins) {
        // An empty mission means the coins were already granted and the dialog only displays them,
        // so it just closes; a missing missionIdDouble takes the same path.
        if (TextUtils.isEmpty(mission)) {
            close();
            return;
        }
        RestManager.getInstance().submitMissionReward(activity, mission, coins, 0, new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse response) {
                UserManager.saveBalance(response.data.coins, response.data.stamina);
                EventDispatcher.getDefault().post("myPetCoin");    // 首页刷新金币
                // The server's flag replaces the one from setPiggyBank before close reads it.
                piggyBank = response.data.piggyBank;
                if (onCoinsGetSuccessListener != null) {
                    onCoinsGetSuccessListener.onCoinsGetSuccess();
                }
                close();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtils.show("领取失败");
                // Failure calls dismiss, not close, so neither the piggy-bank animation nor the
                // close ad follows.
                dismiss();
                if (onCoinsGetSuccessListener != null) {
                    onCoinsGetSuccessListener.onCancel();
                }
            }
        });
    }

    /** 关闭；金币存进了宝箱时让首页播宝箱动画，再弹关闭插屏 */
    private void close() {
        dismiss();
        if (piggyBank && onCoinsGetSuccessListener != null) {
            onCoinsGetSuccessListener.onPiggyBankAnimate();
        }
        // showCloseAd stays false unless setCloseFullFLUnit was called with true.
        if (showCloseAd) {
            AdRequest request = new AdRequest();
            request.missionId = missionId;
            request.position = "金币弹窗关闭";
            request.placementId = closeFullFLUnit;
            InterstitialAdManager.getInstance().show(activity, closeFullFLUnit, request);
        }
    }

    /** 方法体为空，按需覆盖 */
    public abstract static class OnCoinsGetSuccessListener {
        /**
         * Called after the new balance is saved and before close.
         */
        public void onCoinsGetSuccess() {
        }

        /**
         * Called from close only when piggyBank is true.
         */
        public void onPiggyBankAnimate() {
        }

        /** 没领到 */
        public void onCancel() {
        }
    }

    /**
     * Receives the dialog so the caller can finish the doubled claim and close it itself.
     */
    public abstract static class VideoPlayListener {
        /** 翻倍视频看完了 */
        public void onPlayVideo(Redfarm_IdiomGoldCoinsGuarantDialog dialog) {
        }
    }
}

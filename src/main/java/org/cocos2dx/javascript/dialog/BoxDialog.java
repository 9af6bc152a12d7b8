/*
 * A treasure-box dialog that draws a random coin amount within the box's bonus range, lets the
 * user unlock it by watching a rewarded video, and then submits the coins. During creation it
 * starts loading the ad configuration and tries each configured video source in order until one
 * loads; it also loads a feed ad into the bottom container. Tapping watch shows the video if it is
 * ready; otherwise it sets showAd, so the next onLoaded shows it. onRewarded swaps the box view
 * for the reward view, whose claim button calls getGold. Giving up goes through an AbandonDialog,
 * whose two choices either close this dialog or retry the video.
 */
package org.cocos2dx.javascript.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pellevio.idiomcattle.R;
import com.pellevio.idiomcattle.databinding.DialogBoxBinding;
import com.pellevio.idiomcattle.ui.chengyu.Redfarm_ChengYuMainFragment;
import com.melsaro.sdk.AdConfigLoader;
import com.melsaro.sdk.AdConfigResponse;
import com.melsaro.sdk.AdPlatform;
import com.melsaro.sdk.AdRequest;
import com.melsaro.sdk.AdUnits;
import com.melsaro.sdk.RandomUtil;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.RewardResponse;
import com.melsaro.sdk.RewardedVideoListener;
import com.melsaro.sdk.RewardedVideoManager;
import com.melsaro.sdk.ToastUtils;
import com.melsaro.sdk.UserManager;
import com.summer.earnmoney.manager.Redfarm_WeSdkManager;
import com.summer.earnmoney.models.rest.Redfarm_IdiomLevelRewardResponse;
import com.lorveno.work.app.utils.Redfarm_AnimationTool;

/**
 * @title 宝箱
 */
public class BoxDialog extends Dialog implements View.OnClickListener, AbandonDialog.OnClickAbandonListener {

    private Activity activity;
    private DialogBoxBinding binding;
    private Redfarm_IdiomLevelRewardResponse.DataBean.OtherBean otherBean;
    /**
     * Drawn once in init, so the amount shown in the reward view is the same one submitted in
     * getGold.
     */
    private int goldCount;
    /**
     * Created on the first give-up tap and reused on later taps.
     */
    private AbandonDialog abandonDialog;
    private Redfarm_WeSdkManager.FeedListLoader bottomAdLoader;
    private String bottomFLUnit = AdUnits.getBottomFeedUnit();

    public BoxDialog(@NonNull Activity context, Redfarm_IdiomLevelRewardResponse.DataBean.OtherBean otherBean) {
        this(context, R.style.dialogNoBg, otherBean);
    }
    private OnCloseAdVideoListener onCloseAdVideoListener;

    public void setOnCloseAdVideoListener(OnCloseAdVideoListener onCloseAdVideoListener) {
        this.onCloseAdVideoListener = onCloseAdVideoListener;
    }

    public BoxDialog(@NonNull Activity context, int themeResId, Redfarm_IdiomLevelRewardResponse.DataBean.OtherBean otherBean) {
        super(context, themeResId);
        this.activity = context;
        this.otherBean = otherBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.dialogNoBg);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        init();
        setListener();
        loadAndShowBottomFLAd();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (null != window) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    private void init() {
        // The back key and outside taps cannot close it. It closes only through the abandon choice
        // or after the reward submission finishes.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_box, null, false);
        setContentView(binding.getRoot());

        // Example: bonuses 10 and 50 show a "10-50" range text. When both are 10, it shows the
        // single figure instead.
        if (otherBean.minBonus != otherBean.maxBonus){
            binding.bonusTipTv.setText("可能获得" + otherBean.minBonus + "-" + otherBean.maxBonus + "个金币");
        }else{
            binding.bonusTipTv.setText("可获得" + otherBean.minBonus + "个金币");
        }
        binding.coinCountTv.setText(String.valueOf(UserManager.getCoins()));
        goldCount = RandomUtil.randomInt(otherBean.minBonus, otherBean.maxBonus);
        // Starts fetching the ad configuration at creation, so a video may be ready by the time
        // the user taps watch.
        loadingLocal();
        binding.rewardLayout.rewardCoinTv.setText("+" + goldCount);
        // A snapshot of the coin balance at creation. It does not update until the server reply in
        // getGold.
        binding.rewardLayout.coinCountTv.setText(String.valueOf(UserManager.getCoins()));
        Redfarm_AnimationTool.getInstance().playRotateAnimation(binding.rewardLayout.lightIv);
        Redfarm_AnimationTool.getInstance().playRotateAnimation(binding.lightIv);

    }

    private void setListener() {
        binding.giveUpTv.setOnClickListener(this);
        binding.watchAwardVideoRl.setOnClickListener(this);
        binding.rewardLayout.getCoinTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.give_up_tv) {
            clickGiveUpTv();
        } else if (id == R.id.watch_award_video_rl) {
            clickWatchAwardVideoRl();
        } else if (id == R.id.get_coin_tv) {
            // 只领一次：应答到之前再点也不重复领取
            v.setEnabled(false);
            getGold(goldCount, otherBean.missionId);
        }
    }

    private void clickGiveUpTv() {
        // Lazily builds the abandon dialog and registers this dialog as its listener.
        if (null == abandonDialog) {
            abandonDialog = new AbandonDialog(activity, AbandonDialog.TYPE_BOX);
            abandonDialog.setOnClickAbandonListener(this);
        }
        abandonDialog.show();
    }

    @Override
    public void onClickAbandon() {
        dismiss();
    }

    /**
     * "Get" in the abandon dialog takes the same path as tapping the watch button here.
     */
    @Override
    public void onClickGet() {
        clickWatchAwardVideoRl();
    }

    /**
     * Holds the result of the most recent load in applyAdvertising; show and isReady both use it.
     */
    private AdPlatform platform;
    /**
     * Set when the user taps watch before a video is ready, so the next load result shows the
     * video without another tap.
     */
    private boolean showAd = false;

    private void clickWatchAwardVideoRl() {
        if (RewardedVideoManager.getInstance().isReady(platform)) {
            RewardedVideoManager.getInstance().show(activity, platform, multipleRewardedAdListener);
        } else {
            showAd = true;
            ToastUtils.show("正在加载广告，请稍候");
        }
    }

    /**
     * One listener serves both loading and showing, so load callbacks and playback callbacks both
     * arrive here.
     */
    private RewardedVideoListener multipleRewardedAdListener = new RewardedVideoListener() {

        @Override
        public void onLoaded() {
            // Clears showAd after any load, shown or not, so a later load never opens a video the
            // user did not just ask for.
            if (showAd && RewardedVideoManager.getInstance().isReady(platform)) {
                RewardedVideoManager.getInstance().show(activity, platform, multipleRewardedAdListener);
            }
            showAd = false;
        }

        @Override
        public void onRewarded(String sdk, String placementId) {
            // Only reveals the reward view. The coins are submitted later, when the user taps the
            // claim button.
            binding.boxContentLayout.setVisibility(View.GONE);
            binding.rewardLayout.rewardContainer.setVisibility(View.VISIBLE);
            if (null != onCloseAdVideoListener) {
                onCloseAdVideoListener.onCloseAdVideo();
            }
        }

        @Override
        public void onSkipped(String placementId) {
            ToastUtils.show("看完视频领奖励哦");
        }

        @Override
        public void onFailed(String msg) {
            // Moves to the next configured source after a failure. Example: with 3 configs, a
            // failure at index 2 raises adIndex to 3, and nothing more is tried.
            adIndex++;
            if (adIndex < updatRewaVideoBean.data.configs.size()) {
                applyAdvertising(adIndex, updatRewaVideoBean);
            }
        }
    };

    private void getGold(int goldCount, String missionId) {
        // Submits the drawn amount under the box's mission id. The dialog closes on both success
        // and failure.
        RestManager.getInstance().submitMissionReward(activity, missionId, goldCount, 0, new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse bean) {
                super.onSuccess(bean);
                // When the reply flags piggyBank, it raises the fragment's static flag for the
                // main fragment to act on.
                if (bean != null && bean.data != null && bean.data.piggyBank){
                    Redfarm_ChengYuMainFragment.moneyBoxAnimal = true;
                }

                if (bean != null && bean.data != null) {
                    // The coin balance from the server replaces the local value rather than being
                    // added to it.
                    UserManager.setCoins(bean.data.coins);
                }
                dismiss();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtils.show("领取失败");
                dismiss();
            }
        });
    }

    private void loadingLocal() {
        // A configuration failure is ignored. No source is loaded then, so watch only shows the
        // loading toast.
        AdConfigLoader.getInstance().load(activity, new AdConfigLoader.Callback() {

            @Override
            public void onSuccess(AdConfigResponse updatRewaVideoBean) {
                try {
                    showRewarVideo(updatRewaVideoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private int adIndex;
    private AdConfigResponse updatRewaVideoBean;

    private void showRewarVideo(AdConfigResponse updatRewaVideoBean) {
        // Returns without loading anything when the reply has no data or no config list. The
        // stored config then stays unset.
        if (null == updatRewaVideoBean.data || null == updatRewaVideoBean.data.configs) return;
        // Kept in a field so that onFailed can continue from the next source in the same list.
        this.updatRewaVideoBean = updatRewaVideoBean;
        if (updatRewaVideoBean.data.configs.size() > 0) {
            adIndex = 0;
            applyAdvertising(adIndex, updatRewaVideoBean);
        }
    }

    private void applyAdvertising(int ptPosition, AdConfigResponse updatRewaVideoBean) {
        if (null == activity) return;
        // 记下正在试的广告源：加载失败时从它的下一条接着试
        adIndex = ptPosition;
        // Every request uses the same fixed mission id and position label; only the placement, sdk
        // and appId come from the chosen config entry.
        AdRequest adBean = new AdRequest();
        adBean.missionId = "double_home_page_double_float_coin";
        adBean.position = "首页悬浮金币";
        AdConfigResponse.AdConfig item = updatRewaVideoBean.data.configs.get(ptPosition);
        adBean.placementId = item.placementId;
        adBean.sdk = item.sdk;
        adBean.appId = updatRewaVideoBean.data.configs.get(ptPosition).appId;
        platform = RewardedVideoManager.getInstance().load(activity, item, adBean, multipleRewardedAdListener); //申请广告.

        // If the load reports not loaded right away, it recurses to the next index. The recursion
        // stops after the last config, so its depth is at most the config count.
        if (!platform.loaded) {
            ptPosition++;
            if (ptPosition < this.updatRewaVideoBean.data.configs.size()) {
                applyAdvertising(ptPosition, this.updatRewaVideoBean);
            }
        }
    }


    private void loadAndShowBottomFLAd() {
        // Builds the feed-ad loader for the bottom unit chosen when the field was initialised.
        bottomAdLoader = Redfarm_WeSdkManager.getInstance().createFeedListLoader(activity, bottomFLUnit, Redfarm_WeSdkManager.feedListStyle(), Redfarm_WeSdkManager.FeedListScene.CHECK_IN, 52, 210);
        bottomAdLoader.load(isSuccess -> {
            if (isSuccess) {
                // On a successful load, it reveals the container, shows the ad in it and grows it
                // vertically from 0 to full height over 300 ms. On failure, the container stays as
                // it was.
                binding.adContainer.setVisibility(View.VISIBLE);
                bottomAdLoader.show(binding.adContainer);
                ObjectAnimator.ofFloat(binding.adContainer, "scaleY", 0f, 1f).setDuration(300).start();
            }
        });
    }
}

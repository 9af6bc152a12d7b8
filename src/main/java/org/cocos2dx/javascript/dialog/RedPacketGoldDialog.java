/*
 * Shows a red packet worth a coin amount drawn once from otherBean's minBonus and maxBonus, then
 * lets the user either give up or watch a rewarded video. onCreate makes the window full screen,
 * init builds the views and starts fetching the ad config, setListener wires the buttons, and a
 * bottom feed ad is loaded last. Video sources are tried in list order: applyAdvertising and the
 * listener's onFailed share adIndex, updatRewaVideoBean and platform to move to the next source. A
 * reward swaps in the finish layout, whose get-coin button submits goldCount to the server and
 * closes the dialog on either outcome.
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
import com.pellevio.idiomcattle.databinding.DialogRedPacketGoldBinding;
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
 * 红包获得金币对话框
 */
public class RedPacketGoldDialog extends Dialog implements View.OnClickListener, AbandonDialog.OnClickAbandonListener {
    private DialogRedPacketGoldBinding binding;
    private Activity activity;
    /**
     * Chosen once in init; the same value is displayed twice and sent by getGold, so the shown and
     * submitted amounts always match.
     */
    private int goldCount;
    private Redfarm_IdiomLevelRewardResponse.DataBean.OtherBean otherBean;
    /**
     * Created on the first give-up click and reused afterwards, with this dialog as its listener.
     */
    private AbandonDialog abandonDialog;

    public RedPacketGoldDialog(@NonNull Activity context, Redfarm_IdiomLevelRewardResponse.DataBean.OtherBean otherBean) {
        this(context, R.style.dialogNoBg, otherBean);
    }

    public RedPacketGoldDialog(@NonNull Activity context, int themeResId, Redfarm_IdiomLevelRewardResponse.DataBean.OtherBean otherBean) {
        super(context, themeResId);
        this.activity = context;
        this.otherBean = otherBean;
    }

    /**
     * Optional; onRewarded checks it for null before calling it.
     */
    public void setOnCloseAdVideoListener(OnCloseAdVideoListener onCloseAdVideoListener) {
        this.onCloseAdVideoListener = onCloseAdVideoListener;
    }

    private OnCloseAdVideoListener onCloseAdVideoListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        // Stretches the window to the whole screen and removes decor padding so the layout can
        // cover everything.
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.dialogNoBg);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }

        // init must come first: setListener and the bottom ad callback both dereference binding,
        // which init creates.
        init();
        setListener();
        loadAndShowBottomFLAd();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            View mDecorView = window.getDecorView();
            // Re-applied on every onStart because these immersive flags can be cleared while the
            // dialog is hidden.
            mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    private void init() {
        // Back and outside taps are ignored; the dialog closes only through onClickAbandon or the
        // getGold callbacks.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_red_packet_gold, null, false);
        setContentView(binding.getRoot());
        // otherBean must be non-null here; a null bean throws NullPointerException when its fields
        // are read.
        goldCount = RandomUtil.randomInt(otherBean.minBonus, otherBean.maxBonus);
        binding.redPacketGoldCount.setText("金币 "+goldCount);
        // Starts the ad config fetch while the user is still reading, so a video may be ready by
        // the time they tap.
        loadingLocal();
        binding.finishLayout.rewardCoinTv.setText("+" + goldCount);
        // Shows the balance before this reward; getGold stores the server's new total afterwards.
        binding.finishLayout.coinCountTv.setText(String.valueOf(UserManager.getCoins()));

        Redfarm_AnimationTool.getInstance().playRotateAnimation(binding.finishLayout.lightIv);
        Redfarm_AnimationTool.getInstance().playRotateAnimation(binding.backgroundGoldImage);

    }

    private void setListener() {
        binding.giveUpText.setOnClickListener(this);
        binding.watchAwardVideoLayout.setOnClickListener(this);
        // This button sits in finishLayout, which onRewarded makes visible.
        binding.finishLayout.getCoinTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.give_up_tv:
                clickGiveUpTv();
                break;
            case R.id.watch_award_video_rl:
                clickWatchAwardVideoRl();
                break;
            case R.id.get_coin_tv:
                // 只领一次：应答到之前再点也不重复领取
                v.setEnabled(false);
                getGold(goldCount, otherBean.missionId);
                break;
        }
    }

    private void clickGiveUpTv() {
        if (abandonDialog == null) {
            // The type constant tells AbandonDialog which reward it is offering.
            abandonDialog = new AbandonDialog(activity, AbandonDialog.TYPE_RED_PACKET_GOLD);
            abandonDialog.setOnClickAbandonListener(this);
        }
        abandonDialog.show();
    }


    @Override
    public void onClickAbandon() {
        // Giving up closes this dialog as well, so no reward is submitted.
        dismiss();
    }

    @Override
    public void onClickGet() {
        // Choosing to get the reward from the abandon dialog takes the same video path as the main
        // button.
        clickWatchAwardVideoRl();
    }

    /**
     * Set when the user asks for the video before it is ready. The listener's onLoaded() then plays it
     * once and clears the flag.
     */
    private boolean showAd = false;

    private void clickWatchAwardVideoRl() {
        // If no source is ready yet, showAd records the request and onLoaded plays the video
        // later.
        if (RewardedVideoManager.getInstance().isReady(platform)) {
            RewardedVideoManager.getInstance().show(activity, platform, multipleRewardedAdListener);
        } else {
            showAd = true;
            ToastUtils.show("正在加载广告，请稍候");
        }
    }

    private void getGold(int gold, String missionId) {
        // Submits gold with a fixed 0 for the fourth argument; success and failure both dismiss
        // the dialog, so a second submission is not possible from here.
        RestManager.getInstance().submitMissionReward(activity, missionId, gold, 0, new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse response) {
                super.onSuccess(response);
                // moneyBoxAnimal is set only when the response's flag piggyBank is true.
                if (response != null && response.data != null && response.data.piggyBank) {
                    Redfarm_ChengYuMainFragment.moneyBoxAnimal = true;
                }
                if (response != null && response.data != null) {
                    // Keeps the local balance in step with the total returned by the server.
                    UserManager.setCoins(response.data.coins);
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

    /**
     * sdk 加载
     */
    private AdConfigResponse updatRewaVideoBean;
    private int adIndex;
    private AdPlatform platform;


    /**
     * A config failure is ignored, so no source loads and taps on the video button only show the
     * loading toast.
     */
    private void loadingLocal() {
        AdConfigLoader.getInstance().load(activity, new AdConfigLoader.Callback() {
            @Override
            public void onSuccess(AdConfigResponse bean) {
                try {
                    // Any exception while starting the source chain is printed and swallowed so
                    // the dialog stays usable.
                    showRewarVideo(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    private void showRewarVideo(AdConfigResponse bean) {
        // Missing data leaves updatRewaVideoBean and platform unset.
        if (bean.data == null || bean.data.configs == null) {
            return;
        }

        // Kept so that the fallback here and the listener's onFailed() walk the same list.
        updatRewaVideoBean = bean;

        // An empty list starts no load at all.
        if (bean.data.configs.size() > 0) {
            adIndex = 0;
            applyAdvertising(adIndex, bean);
        }
    }

    private void applyAdvertising(final int index, final AdConfigResponse bean) {
        if (activity == null) {
            return;
        }



        // 记下正在试的广告源：加载失败时从它的下一条接着试
        adIndex = index;
        AdRequest request = new AdRequest();
        // Every attempt reports the same fixed mission id and position, whichever source is used.
        request.missionId = "double_home_page_double_float_coin";
        request.position = "首页悬浮金币";

        AdConfigResponse.AdConfig aBean = bean.data.configs.get(index);
        request.sdk = aBean.sdk;
        request.placementId = aBean.placementId;
        request.appId = bean.data.configs.get(index).appId;
        // platform is overwritten on each attempt, so isReady and show always refer to the last
        // source tried.
        platform = RewardedVideoManager.getInstance().load(activity, aBean, request , multipleRewardedAdListener);
        // 当前广告源不可用时尝试下一个
        if (!platform.loaded) {
            if (index + 1 < updatRewaVideoBean.data.configs.size()) {
                applyAdvertising(index + 1, updatRewaVideoBean);
            }
        }
    }


    private RewardedVideoListener multipleRewardedAdListener = new RewardedVideoListener() {
        @Override
        public void onLoaded() {
            // showAd is cleared after any onLoaded, even when the loaded source is not ready, so
            // one request plays at most once.
            if (showAd && RewardedVideoManager.getInstance().isReady(platform)) {
                RewardedVideoManager.getInstance().show(activity, platform, multipleRewardedAdListener);
            }
            showAd = false;
        }

        @Override
        public void onSkipped(String placementId) {
            // Skipping grants nothing; the user stays on the red packet view.
            ToastUtils.show("看完视频领奖励哦");
        }

        @Override
        public void onRewarded(String sdk, String placementId) {
            // Replaces the red packet with the finish layout holding the get-coin button.
            binding.redPacketContainer.setVisibility(View.GONE);
            binding.finishLayout.rewardContainer.setVisibility(View.VISIBLE);
            if (onCloseAdVideoListener != null) {
                onCloseAdVideoListener.onCloseAdVideo();
            }
        }

        @Override
        public void onFailed(String message) {
            // Each onFailed() call moves to the next source in the stored list until it runs out.
            adIndex++;
            // Example: with three configs and adIndex 2, the increment gives 3 and no further
            // source is tried.
            if (adIndex < updatRewaVideoBean.data.configs.size()) {
                applyAdvertising(adIndex, updatRewaVideoBean);
            }
        }
    };

    // 底部悬浮广告的加载器
    private Redfarm_WeSdkManager.FeedListLoader bottomAdLoader;
    // 底部悬浮广告的 ad unit
    private String bottomFLUnit = AdUnits.getBottomFeedUnit();

    // 加载并显示底部信息流广告
    private void loadAndShowBottomFLAd() {
        // Built with the shared feed-list style and the CHECK_IN scene for the bottom unit.
        bottomAdLoader = Redfarm_WeSdkManager.getInstance().createFeedListLoader(activity,
                bottomFLUnit,
                Redfarm_WeSdkManager.feedListStyle(),
                Redfarm_WeSdkManager.FeedListScene.CHECK_IN,
                52,
                210);
        bottomAdLoader.load(success -> {
            // On failure the container is left as the layout defines it; on success it is shown
            // and scaled vertically from 0 to 1 over 300 ms.
            if (success) {
                binding.bottomAdContainer.setVisibility(View.VISIBLE);
                bottomAdLoader.show(binding.bottomAdContainer);
                ObjectAnimator showAnim = ObjectAnimator.ofFloat(binding.bottomAdContainer, "scaleY", 0F, 1F);
                showAnim.setDuration(300);
                showAnim.start();
            }
        });
    }
}

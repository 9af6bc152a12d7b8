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
import com.melsaro.sdk.AdRequestBean;
import com.melsaro.sdk.AdUnitConfig;
import com.melsaro.sdk.ClaimRewardResponse;
import com.melsaro.sdk.RandomUtil;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.RewardVideoConfig;
import com.melsaro.sdk.RewardVideoConfigLoader;
import com.melsaro.sdk.RewardVideoListener;
import com.melsaro.sdk.RewardVideoManager;
import com.melsaro.sdk.RewardVideoPlatform;
import com.melsaro.sdk.ToastUtil;
import com.melsaro.sdk.UserInfoStore;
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
    private int goldCount;
    private AbandonDialog abandonDialog;
    private Redfarm_WeSdkManager.FeedListLoader bottomAdLoader;
    private String bottomFLUnit = AdUnitConfig.getBottomFeedListUnit();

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
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_box, null, false);
        setContentView(binding.getRoot());

        if (otherBean.minBonus != otherBean.maxBonus){
            binding.bonusTipTv.setText("可能获得" + otherBean.minBonus + "-" + otherBean.maxBonus + "个金币");
        }else{
            binding.bonusTipTv.setText("可获得" + otherBean.minBonus + "个金币");
        }
        binding.coinCountTv.setText(String.valueOf(UserInfoStore.getCoins()));
        goldCount = RandomUtil.randomInt(otherBean.minBonus, otherBean.maxBonus);
        loadingLocal();
        binding.rewardLayout.rewardCoinTv.setText("+" + goldCount);
        binding.rewardLayout.coinCountTv.setText(String.valueOf(UserInfoStore.getCoins()));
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
            getGold(goldCount, otherBean.missionId);
        }
    }

    private void clickGiveUpTv() {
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

    @Override
    public void onClickGet() {
        clickWatchAwardVideoRl();
    }

    private RewardVideoPlatform platform;
    private boolean showAd = false;

    private void clickWatchAwardVideoRl() {
        if (RewardVideoManager.getInstance().isReady(platform)) {
            RewardVideoManager.getInstance().show(activity, platform, multipleRewardedAdListener);
        } else {
            showAd = true;
            ToastUtil.show("正在加载广告，请稍候");
        }
    }

    private RewardVideoListener multipleRewardedAdListener = new RewardVideoListener() {

        @Override
        public void onLoaded() {
            if (showAd && RewardVideoManager.getInstance().isReady(platform)) {
                RewardVideoManager.getInstance().show(activity, platform, multipleRewardedAdListener);
            }
            showAd = false;
        }

        @Override
        public void onRewarded(String unionId, String ecpm) {
            binding.boxContentLayout.setVisibility(View.GONE);
            binding.rewardLayout.rewardContainer.setVisibility(View.VISIBLE);
            if (null != onCloseAdVideoListener) {
                onCloseAdVideoListener.onCloseAdVideo();
            }
        }

        @Override
        public void onSkipped(String msg) {
            ToastUtil.show("看完视频领奖励哦");
        }

        @Override
        public void onLoadFailed(String msg) {
            adIndex++;
            if (adIndex < updatRewaVideoBean.data.platforms.size()) {
                applyAdvertising(adIndex, updatRewaVideoBean);
            }
        }
    };

    private void getGold(int goldCount, String missionId) {
        RestManager.getInstance().claimMissionReward(activity, missionId, goldCount, 0, new RestManager.ClaimRewardCallback() {
            @Override
            public void onSuccess(ClaimRewardResponse bean) {
                super.onSuccess(bean);
                if (bean != null && bean.data != null && bean.data.moneyBoxReady){
                    Redfarm_ChengYuMainFragment.moneyBoxAnimal = true;
                }

                UserInfoStore.setCoins(bean.data.totalCoins);
                dismiss();
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                ToastUtil.show("领取失败");
                dismiss();
            }
        });
    }

    private void loadingLocal() {
        RewardVideoConfigLoader.getInstance().load(activity, new RewardVideoConfigLoader.Listener() {

            @Override
            public void onSuccess(RewardVideoConfig updatRewaVideoBean) {
                try {
                    showRewarVideo(updatRewaVideoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    private int adIndex;
    private RewardVideoConfig updatRewaVideoBean;

    private void showRewarVideo(RewardVideoConfig updatRewaVideoBean) {
        if (null == updatRewaVideoBean.data || null == updatRewaVideoBean.data.platforms) return;
        this.updatRewaVideoBean = updatRewaVideoBean;
        if (updatRewaVideoBean.data.platforms.size() > 0) {
            adIndex = 0;
            applyAdvertising(adIndex, updatRewaVideoBean);
        }
    }

    private void applyAdvertising(int ptPosition, RewardVideoConfig updatRewaVideoBean) {
        if (null == activity) return;
        AdRequestBean adBean = new AdRequestBean();
        adBean.sceneKey = "double_home_page_double_float_coin";
        adBean.sceneName = "首页悬浮金币";
        RewardVideoConfig.Platform item = updatRewaVideoBean.data.platforms.get(ptPosition);
        adBean.unitId = item.unitId;
        adBean.platformName = item.name;
        adBean.sourceId = updatRewaVideoBean.data.platforms.get(ptPosition).sourceId;
        platform = RewardVideoManager.getInstance().load(activity, item, adBean, multipleRewardedAdListener); //申请广告.

        if (!platform.requested) {
            ptPosition++;
            if (ptPosition < this.updatRewaVideoBean.data.platforms.size()) {
                applyAdvertising(ptPosition, this.updatRewaVideoBean);
            }
        }
    }


    private void loadAndShowBottomFLAd() {
        bottomAdLoader = Redfarm_WeSdkManager.getInstance().loadFeedList(activity, bottomFLUnit, Redfarm_WeSdkManager.getBackupFeedListUnit(), Redfarm_WeSdkManager.FeedListScene.CHECK_IN, 52, 210);
        bottomAdLoader.load(isSuccess -> {
            if (isSuccess) {
                binding.adContainer.setVisibility(View.VISIBLE);
                bottomAdLoader.show(binding.adContainer);
                ObjectAnimator.ofFloat(binding.adContainer, "scaleY", 0f, 1f).setDuration(300).start();
            }
        });
    }
}

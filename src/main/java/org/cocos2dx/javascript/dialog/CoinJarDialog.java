/*
 * Shows a full-screen, non-cancelable coin bonus dialog whose amount is drawn once between the
 * bean's minBonus and maxBonus, and whose layout is picked by the bean's require value. With "1"
 * the reward is submitted at once, the jar image plays and the dialog closes 1700 ms later. With
 * "2" plus multiply it offers a multiplied reward behind a rewarded video chosen from a fetched ad
 * config list; with "2" alone it shows the plain result. Every grant goes through getGold, which
 * posts to RestManager, stores the server's coin total in UserManager and may dismiss. While
 * attached to a window it takes stamina updates from EventDispatcher.
 */
package org.cocos2dx.javascript.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pellevio.idiomcattle.R;
import com.pellevio.idiomcattle.databinding.DialogCoinJarBinding;
import com.pellevio.idiomcattle.ui.chengyu.Redfarm_ChengYuMainFragment;
import com.melsaro.sdk.AdConfigLoader;
import com.melsaro.sdk.AdConfigResponse;
import com.melsaro.sdk.AdPlatform;
import com.melsaro.sdk.AdRequest;
import com.melsaro.sdk.AdUnits;
import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.IdiomEvent;
import com.melsaro.sdk.RandomUtil;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.RewardResponse;
import com.melsaro.sdk.RewardedVideoListener;
import com.melsaro.sdk.RewardedVideoManager;
import com.melsaro.sdk.ToastUtils;
import com.melsaro.sdk.UserInfo;
import com.melsaro.sdk.UserManager;
import com.summer.earnmoney.manager.Redfarm_WeSdkManager;
import com.summer.earnmoney.models.rest.Redfarm_IdiomLevelRewardResponse;
import com.lorveno.work.app.utils.Redfarm_AnimationTool;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinJarDialog extends Dialog implements View.OnClickListener{

    private Activity activity;
    private Redfarm_IdiomLevelRewardResponse.DataBean.CoinBonusBean coinBonusBean;
    private Handler handler = new Handler();
    /**
     * Set when the double button is tapped before the video is ready; onLoaded then shows the
     * video once and clears it.
     */
    private boolean showAd = false;
    private int randomGold;
    /**
     * Handle from the latest load in applyAdvertising, passed to isReady and show; it stays null
     * until the ad config fetch succeeds with a non-empty list.
     */
    private AdPlatform platform;
    /**
     * Both stamina texts start from the main fragment's static values at construction and are
     * replaced by refreshStamina events.
     */
    private String staminaState = Redfarm_ChengYuMainFragment.staminaState;
    private String stamina = Redfarm_ChengYuMainFragment.stamina;
    private boolean hasRegister = false;
    private DialogCoinJarBinding binding;
    /**
     * Set by the normal button so that clickGetCoinTv grants the base amount instead of the
     * multiplied one.
     */
    private boolean normal = false;
    /**
     * Index of the config entry now being tried; onFailed resumes from the entry after it.
     */
    private int adIndex;
    private AdConfigResponse updatRewaVideoBean;
    private Redfarm_WeSdkManager.FeedListLoader bottomAdLoader;
    private String bottomFLUnit = AdUnits.getBottomFeedUnit();
    private OnCloseAdVideoListener onCloseAdVideoListener;

    public CoinJarDialog(@NonNull Activity context, Redfarm_IdiomLevelRewardResponse.DataBean.CoinBonusBean bean) {
        this(context, R.style.dialogNoBg, bean);
    }

    public CoinJarDialog(@NonNull Activity context,int themeResId, Redfarm_IdiomLevelRewardResponse.DataBean.CoinBonusBean bean) {
        super(context, themeResId);
        activity = context;
        coinBonusBean = bean;
    }


    public void setOnCloseAdVideoListener(OnCloseAdVideoListener onCloseAdVideoListener) {
        this.onCloseAdVideoListener = onCloseAdVideoListener;
    }


    /**
     * The window is sized before init, and init must run before setListener and the bottom ad load
     * because both use the binding it inflates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogNoBg);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        init();
        setListener();
        loadAndShowBottomFLAd();
    }

    @Override
    protected void onStart() {
        // With IMMERSIVE rather than IMMERSIVE_STICKY, an edge swipe brings the bars back, so the
        // flags are applied again on each start.
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            //防痛出隐藏导航栏
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    private void init() {
        // With both set false, neither the back key nor an outside tap closes the dialog; only the
        // buttons, the claim callbacks or the jar timer do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_coin_jar,null,false);
        setContentView(binding.getRoot());
        // These clear the pending double reward; the multiply branch below passes new values, and
        // clickGetCoinTv repeats this zero/empty pair after a multiplied grant.
        UserManager.setDoubleCoins(0);
        UserManager.setDoubleMissionId("");
        binding.topBar.tvCoin.setText(String.valueOf(UserManager.getCoins()));
        binding.topBar.tvCash.setText(UserManager.getCash());
        UserInfo userInfo = UserManager.getUser();
        if (userInfo != null) {
            if (binding.topBar.imvAvatar != null) {
                Glide.with(activity).load(userInfo.avatarUrl).apply(new RequestOptions()
                        .placeholder(R.drawable.redfarm_idiom_imv_avatar)
                        .error(R.drawable.redfarm_idiom_imv_avatar))
                        .into(binding.topBar.imvAvatar);
            }
        }
        binding.topBar.tvStamina.setText(stamina);
        binding.topBar.tvStaminaState.setText(staminaState);
        // For example minBonus 10 and maxBonus 50 give one value from that span; it is fixed for
        // the dialog's life and reused by every label and grant below.
        randomGold = RandomUtil.randomInt(coinBonusBean.minBonus, coinBonusBean.maxBonus);
        // The jar case grants at once with dismiss false, so the dialog stays open until the jar
        // image is ready and its 1700 ms timer runs; any require value other than "1" or "2"
        // leaves the layout's own visibilities.
        if (TextUtils.equals("1",coinBonusBean.require)) {
            binding.coinLayout.setVisibility(View.GONE);
            binding.jarLayout.setVisibility(View.VISIBLE);
            binding.doubleLayout.setVisibility(View.GONE);
            binding.resultLayout.setVisibility(View.GONE);
            binding.jarCoinTv.setText("金币 +" + randomGold);
            getGold(randomGold,coinBonusBean.missionId, false);
        } else if (TextUtils.equals("2",coinBonusBean.require)) {
            // The abandon button is hidden here, so the user must pick the video or the normal
            // claim; with randomGold 30 and multiCount 3 the pending double becomes 90 under
            // multiMissionId.
            if (coinBonusBean.multiply) {
                binding.coinLayout.setVisibility(View.VISIBLE);
                binding.jarLayout.setVisibility(View.GONE);
                binding.doubleLayout.setVisibility(View.VISIBLE);
                binding.resultLayout.setVisibility(View.GONE);
                binding.abandonTv.setVisibility(View.GONE);
                binding.doubleCoinTv.setText(String.valueOf(randomGold));
                binding.multipleTv.setText(coinBonusBean.multiCount + "倍");
                loadingLocal();
                UserManager.setDoubleCoins(randomGold * coinBonusBean.multiCount);
                UserManager.setDoubleMissionId(coinBonusBean.multiMissionId);
            } else {
                binding.coinLayout.setVisibility(View.VISIBLE);
                binding.jarLayout.setVisibility(View.GONE);
                binding.doubleLayout.setVisibility(View.GONE);
                binding.resultLayout.setVisibility(View.VISIBLE);
                binding.rewardCoinTv.setText("+" + randomGold);
                binding.coinCountTv.setText(String.valueOf(UserManager.getCoins()));
            }
        }
        // Both animations start whichever branch ran.
        Redfarm_AnimationTool.getInstance().playRotateAnimation(binding.rotateIv);
        Redfarm_AnimationTool.getInstance().playScaleAnimation(binding.doubleVideoLayout);
    }

    private void setListener() {
        binding.abandonTv.setOnClickListener(this);
        binding.normalTv.setOnClickListener(this);
        binding.getCoinTv.setOnClickListener(this);
        binding.doubleVideoLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Abandon closes without submitting anything.
        if (id == R.id.abandon_tv) {
            dismiss();
        }else if (id == R.id.tv_normal) {
            binding.coinLayout.setVisibility(View.VISIBLE);
            binding.jarLayout.setVisibility(View.GONE);
            binding.doubleLayout.setVisibility(View.GONE);
            binding.resultLayout.setVisibility(View.VISIBLE);
            normal = true;
            binding.rewardCoinTv.setText("+" + randomGold);
            binding.coinCountTv.setText(String.valueOf(UserManager.getCoins()));
        }else if (id == R.id.get_coin_tv) {
            // 只领一次：应答到之前再点也不重复领取
            view.setEnabled(false);
            clickGetCoinTv();
        }else if (id == R.id.ll_double_video) {
            // If the video is not ready yet, the tap is remembered and onLoaded shows it when
            // loading finishes.
            if (RewardedVideoManager.getInstance().isReady(platform)) {
                RewardedVideoManager.getInstance().show(activity,platform, multipleRewardedAdListener);
            } else {
                showAd = true;
                ToastUtils.show("正在加载广告，请稍候");
            }
        }
    }

    /**
     * With randomGold 30 and multiCount 3, a multiply bonus claimed without the normal choice
     * submits 90 under multiMissionId; after the normal choice it submits 30 under missionId. The
     * pending double is cleared right after the request is sent, without waiting for its answer.
     */
    private void clickGetCoinTv() {
        if (coinBonusBean.multiply && !normal) {
            getGold(randomGold * coinBonusBean.multiCount, coinBonusBean.multiMissionId, true);
            UserManager.setDoubleCoins(0);
            UserManager.setDoubleMissionId("");
        }else {
            getGold(randomGold,coinBonusBean.missionId, true);
        }
    }

    /**
     * The dismiss flag is false for the jar grant made from init and true for grants from the
     * claim button. Failure always toasts and closes, whatever the flag.
     */
    private void getGold(int gold,String missionId,boolean dismiss){
        RestManager.getInstance().submitMissionReward(activity, missionId, gold, 0, new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse response) {
                super.onSuccess(response);
                // A piggyBank answer raises the main fragment's static flag for its money box
                // animation.
                if (response != null && response.data != null && response.data.piggyBank) {
                    Redfarm_ChengYuMainFragment.moneyBoxAnimal = true;
                }
                if (response != null && response.data != null) {
                    // The server's total replaces the local coin count rather than adding gold to
                    // it.
                    UserManager.setCoins(response.data.coins);
                    binding.topBar.tvCoin.setText(String.valueOf(response.data.coins));
                }
                // The jar image skips both Glide caches so it is decoded fresh each time instead
                // of reused.
                if (TextUtils.equals("1",coinBonusBean.require)) {
                    Glide.with(activity).load(R.drawable.redfarm_icon_gold_jar)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.redfarm_icon_gold_jar0)
                                    .error(R.drawable.redfarm_icon_gold_jar0))
                            .listener(new RequestListener() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismiss();
                                        }
                                    }, 1700);
                                    return false;
                                }
                            })
                            .into(binding.jarIv);
                }
                if (dismiss) {
                    dismiss();
                }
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
     * A failed config fetch is ignored, leaving platform null, so the double button only shows its
     * toast and sets showAd.
     */
    private void loadingLocal(){
        AdConfigLoader.getInstance().load(activity, new AdConfigLoader.Callback() {
            @Override
            public void onSuccess(AdConfigResponse bean) {
                // Any exception while starting the ad load is printed instead of escaping the
                // callback.
                try {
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


    /**
     * The bean is kept in updatRewaVideoBean because retries in applyAdvertising and in onFailed
     * read that field. A null or empty list loads nothing and leaves platform null.
     */
    private void showRewarVideo(AdConfigResponse bean) {
        if (bean.data != null && bean.data.configs != null) {
            updatRewaVideoBean = bean;
            if (bean.data.configs.size()>0) {
                adIndex = 0;
                applyAdvertising(adIndex, bean);
            }
        }
    }

    /**
     * Tries list entries in order. When platform.loaded is false it moves to the next index and stops
     * after the last entry.
     */
    private void applyAdvertising(int index, AdConfigResponse bean) {
        if (activity == null) return;
        // 记下正在试的广告源：加载失败时从它的下一条接着试
        adIndex = index;
        AdRequest rewardVideoRequest = new AdRequest();
        rewardVideoRequest.missionId = "double_home_page_double_float_coin";
        rewardVideoRequest.position = "首页悬浮金币";
        // The request carries a fixed mission id and position; sdk, placementId and appId come
        // from the chosen entry.
        AdConfigResponse.AdConfig rewardVideoItem = bean.data.configs.get(index);
        rewardVideoRequest.sdk = rewardVideoItem.sdk;
        rewardVideoRequest.placementId = rewardVideoItem.placementId;
        rewardVideoRequest.appId = bean.data.configs.get(index).appId;
        // platform is overwritten on each attempt: with three entries where the first two are not
        // loaded, entries 0, 1 and 2 are tried and platform ends as entry 2's handle.
        platform = RewardedVideoManager.getInstance().load(activity, rewardVideoItem, rewardVideoRequest, multipleRewardedAdListener);

        //当前广告不可用时尝试下一条
        if (!platform.loaded) {
            int newIndex = ++index;
            if (newIndex<updatRewaVideoBean.data.configs.size()) {
                applyAdvertising(newIndex,updatRewaVideoBean);
            }
        }
    }

    /**
     * One listener serves every entry's load and every video show, so its callbacks cannot tell
     * which entry they came from.
     */
    private RewardedVideoListener multipleRewardedAdListener = new RewardedVideoListener() {
        @Override
        public void onRewarded(String sdk, String placementId) {
            // A finished video only switches to the result layout; the coins are still granted by
            // the claim button, which uses the multiplied amount because normal stays false.
            binding.coinLayout.setVisibility(View.VISIBLE);
            binding.jarLayout.setVisibility(View.GONE);
            binding.doubleLayout.setVisibility(View.GONE);
            binding.resultLayout.setVisibility(View.VISIBLE);
            if (coinBonusBean.multiply) {
                // For example randomGold 30 and multiCount 3 show "+90".
                binding.rewardCoinTv.setText("+" + randomGold * coinBonusBean.multiCount);
            }else {
                binding.rewardCoinTv.setText("+" + randomGold);
            }
            // This is the balance before the claim, as the grant has not been submitted yet.
            binding.coinCountTv.setText(String.valueOf(UserManager.getCoins()));
            if (onCloseAdVideoListener != null) {
                onCloseAdVideoListener.onCloseAdVideo();
            }
        }

        @Override
        public void onFailed(String message) {
            // Moves to the entry after the one applyAdvertising last recorded.
            adIndex = adIndex + 1;
            //加载下一条广告
            if (adIndex<updatRewaVideoBean.data.configs.size()) {
                applyAdvertising(adIndex, updatRewaVideoBean);
            }
        }

        @Override
        public void onSkipped(String placementId) {
            ToastUtils.show("看完视频领奖励哦");
        }

        @Override
        public void onLoaded() {
            if (showAd && RewardedVideoManager.getInstance().isReady(platform)) {
                RewardedVideoManager.getInstance().show(activity, platform, multipleRewardedAdListener);
            }
            // Cleared on every load callback so a queued tap shows at most one video.
            showAd = false;
        }
    };


    /**
     * As a sticky subscriber it receives the last posted event on registration, so the top bar
     * gets current values even if they changed before the dialog opened.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshStamina(IdiomEvent event) {
        String stateOrStamina = event.getType();
        if (TextUtils.equals(stateOrStamina, "tv_stamina_state")) {
            staminaState = event.getContent();
            // The binding checks cover an event delivered before init has inflated the layout;
            // event types other than these two keys are ignored.
            if (binding != null) {
                binding.topBar.tvStaminaState.setText(staminaState);
            }
        } else if (TextUtils.equals(stateOrStamina, "tv_stamina")) {
            stamina = event.getContent();
            if (binding != null) {
                binding.topBar.tvStamina.setText(stamina);
            }
        }
    }

    /**
     * Registration follows window attach and detach, so updates stop once the dialog is dismissed.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerEvent();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterEvent();
    }

    public void registerEvent() {
        // hasRegister makes repeated attach and detach register and unregister with the
        // EventDispatcher only once.
        if (hasRegister) {
            return;
        }
        hasRegister = true;
        EventDispatcher.getDefault().register(this);
    }

    public void unregisterEvent() {
        if (!hasRegister) {
            return;
        }
        hasRegister = false;
        EventDispatcher.getDefault().unregister(this);
    }


    /**
     * The container keeps its layout visibility until the feed ad reports loaded, then it is shown
     * and grows in along scaleY from 0 to 1 over 300 ms; if the load fails, nothing changes.
     */
    private void loadAndShowBottomFLAd() {
        bottomAdLoader = Redfarm_WeSdkManager.getInstance().createFeedListLoader(activity, bottomFLUnit, Redfarm_WeSdkManager.feedListStyle(), Redfarm_WeSdkManager.FeedListScene.CHECK_IN, 52, 210);
        bottomAdLoader.load(loaded -> {
            if (loaded) {
                binding.adContainer.setVisibility(View.VISIBLE);
                bottomAdLoader.show(binding.adContainer);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.adContainer, "scaleY", 0, 1);
                objectAnimator.setDuration(300);
                objectAnimator.start();

            }
        });
    }


}

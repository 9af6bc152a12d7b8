/*
 * Shows a full-screen, non-cancelable level-complete dialog. It fills a top bar with the level,
 * coins, cash, avatar and stamina, and draws a progress bar toward the next two reward levels
 * taken from the level reward response. Clicks open the withdrawal, red packet, stamina and money
 * box screens, or call the listener for next level and back-to-main. When doubled coins are
 * pending, it loads ad configs and tries ad sources in order; a rewarded video then opens a gold
 * dialog and clears the pending double state, which dismiss() also clears. Balance and stamina
 * events update the top bar while the dialog is attached, and a handler flies coins out of or into
 * the money box a few times.
 */
package org.cocos2dx.javascript.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pellevio.idiomcattle.R;
import com.pellevio.idiomcattle.databinding.DialogSucceedBinding;
import com.pellevio.idiomcattle.ui.chengyu.Redfarm_ChengYuMainFragment;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomMoneyBoxDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomRedPackageDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomStaminaExplainDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomStaminaGainDialog;
import com.melsaro.sdk.IdiomEvent;
import com.melsaro.sdk.BalanceEvent;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.IdiomHomeResponse;
import com.melsaro.sdk.IdiomNextResponse;
import com.melsaro.sdk.AdRequest;
import com.melsaro.sdk.AdConfigResponse;
import com.melsaro.sdk.UserInfo;
import com.melsaro.sdk.UserManager;
import com.melsaro.sdk.AdPlatform;
import com.melsaro.sdk.AdConfigLoader;
import com.melsaro.sdk.RewardedVideoManager;
import com.melsaro.sdk.RewardedVideoListener;
import com.melsaro.sdk.IdiomSpUtils;
import com.melsaro.sdk.ToastUtils;
import com.melsaro.sdk.EventDispatcher;
import com.summer.earnmoney.activities.Redfarm_WithDrawActivity;
import com.summer.earnmoney.models.rest.Redfarm_IdiomLevelRewardResponse;
import com.lorveno.work.app.utils.Redfarm_AnimationTool;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also listens to the back-to-main dialog, so that dialog's confirm and next-level actions come
 * back here.
 */
public class SucceedDialog extends Dialog implements View.OnClickListener,
BackMainActivityDialog.OnClickBackMainActivityListener {

    private DialogSucceedBinding binding;
    /**
     * Keeps registerEvent and unregisterEvent idempotent, so repeated attach or detach calls
     * register or unregister this dialog at most once.
     */
    private boolean hasRegister = false;
    private BackMainActivityDialog backMainActivityDialog;
    private SucceedDialogClickListener succeedDialogClickListener;
    private Activity activity;
    /**
     * Copied from the main fragment's static fields when the dialog is built. Sticky stamina
     * events replace this value later, and refreshStamina keeps the text in step with it.
     */
    private String stamina = Redfarm_ChengYuMainFragment.stamina;
    private String staminaState = Redfarm_ChengYuMainFragment.staminaState;

    /**
     * Message for coins flying out of the money box; HANDLER_WHAT_COINS is for coins flying from
     * the money box to the coin icon.
     */
    private static final int HANDLER_WHAT = 200;
    private static final int HANDLER_WHAT_COINS = 201;
    private static final int HANDLER_DELAYMILLIS = 80;
    private MyHandler myHandler;
    /**
     * Step counter for the running coin animation, shared by both message kinds. It is reset to 0
     * on the fifth message, so each run shows four flights.
     */
    private int count;
    /**
     * Multiplies the delay, so consecutive animation steps are 80 ms apart.
     */
    private static final int INTERVAL = 1;


    private Redfarm_IdiomLevelRewardResponse idiomLevelRewardResponse;//关卡奖励
    /**
     * Set by setProgress to the first level of this type above the current one. It stays 0 when
     * that type has no such level.
     */
    private int boxLevel = 0;//宝箱关卡数
    private int redPacketLevel = 0;//红包关卡数
    private int upgradeLevel = 0;//升级关卡数
    private int lastAwardLevel = 0;//已领奖的最高关卡
    private ArrayList<Integer> levels = new ArrayList<>();//判断三种领奖的关卡数，升序排序
    private SparseArray<String> awardTextArray = new SparseArray<>();//关卡-领奖名称

    /**
     * Position in the ad config list of the source now being tried. onFailed resumes from the next
     * position.
     */
    private int adIndex;
    /**
     * Stored by showRewarVideo so that onFailed can keep walking the same config list.
     */
    private AdConfigResponse updatRewaVideoBean;
    /**
     * Result of the last load call. isReady and show in clickDoubleIv and onLoaded use it.
     */
    private AdPlatform platform;
    /**
     * Set when the user taps the double button before the ad is ready.
     */
    private boolean showAd = false;
    private OnCloseAdVideoListener onCloseAdVideoListener;
    /**
     * One listener serves every load and show call of the double-coin ad.
     */
    private RewardedVideoListener multipleRewardedAdListener = new RewardedVideoListener() {

        @Override
        public void onLoaded() {
            // Shows the video on load only if the user already tapped. The flag is cleared in
            // either case, so a later load does not pop the video up unasked.
            if (showAd && RewardedVideoManager.getInstance().isReady(platform))
                RewardedVideoManager.getInstance().show(activity, platform, multipleRewardedAdListener);
            showAd = false;
        }

        @Override
        public void onSkipped(String placementId) {
            ToastUtils.show("看完视频领奖励哦");
        }

        @Override
        public void onFailed(String message) {
            // Moves to the next ad source after a failure. Past the end of the list nothing is
            // loaded, and the double button stays visible with no ad behind it.
            adIndex++;
            if (adIndex < updatRewaVideoBean.data.configs.size()) {
                applyAdvertising(adIndex, updatRewaVideoBean);
            }
        }

        @Override
        public void onRewarded(String sdk, String placementId) {
            binding.doubleImage.clearAnimation();
            binding.doubleImage.setVisibility(View.INVISIBLE);
            // GetGoldDialog gets the double coins and mission id before the reset below clears them. The
            // double button is hidden so it cannot be used again.
            GetGoldDialog getGoldDialog = new GetGoldDialog(activity, UserManager.getDoubleCoins(), UserManager.getDoubleMissionId());
            getGoldDialog.show();
            UserManager.setDoubleCoins(0);
            UserManager.setDoubleMissionId("");
            // Lets the owner react once the rewarded video has paid out.
            if(onCloseAdVideoListener!=null)onCloseAdVideoListener.onCloseAdVideo();
        }
    };

    /**
     * The activity is used for inflation, image loading, child dialogs and ads. A null response is
     * allowed; setProgress then leaves the progress views as laid out.
     */
    public SucceedDialog(@NonNull Activity context, int themeResId, Redfarm_IdiomLevelRewardResponse idiomLevelRewardResponse) {
        super(context, themeResId);
        this.activity = context;
        this.idiomLevelRewardResponse = idiomLevelRewardResponse;
    }

    public SucceedDialog(@NonNull Activity context, Redfarm_IdiomLevelRewardResponse idiomLevelRewardResponse) {
        // Uses the no-background dialog style as its theme.
        this(context,R.style.dialogNoBg,idiomLevelRewardResponse);
    }

    public void setSucceedDialogClickListener(SucceedDialogClickListener succeedDialogClickListener) {
        this.succeedDialogClickListener = succeedDialogClickListener;
    }

    public void setOnCloseAdVideoListener(OnCloseAdVideoListener onCloseAdVideoListener) {
        this.onCloseAdVideoListener = onCloseAdVideoListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to match the parent and removes the decor padding, so the layout
        // covers the whole screen.
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogNoBg);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_succeed, null, false);
        setContentView(binding.getRoot());
        // binding must exist before init() and setListener(), and before the handler can touch
        // binding.moneyBox.
        init();
        setListener();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        myHandler = new MyHandler(this);
        // One-shot flag from the main fragment: the first coin flight starts after 200 ms, and the
        // flag is cleared so later dialogs don't replay it.
        if (Redfarm_ChengYuMainFragment.moneyBoxAnimal) {
            myHandler.sendEmptyMessageDelayed(HANDLER_WHAT, 200L);
            Redfarm_ChengYuMainFragment.moneyBoxAnimal = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            View view = window.getDecorView();
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        UserManager.setDoubleCoins(0);
        UserManager.setDoubleMissionId("");
    }

    /**
     * Reads the stored level, balances and user to fill the views. The avatar falls back to the
     * default drawable while loading and on error.
     */
    private void init() {
        //设置关卡
        binding.levelText.setText(String.valueOf(IdiomSpUtils.getIdiomLevel()));

        //设置金币
        binding.topLayout.tvCoin.setText(String.valueOf(UserManager.getCoins()));
        //设置现金
        binding.topLayout.tvCash.setText(UserManager.getCash());
        //设置头像
        UserInfo user = UserManager.getUser();
        if (user != null && binding.topLayout.imvAvatar != null) {
            Glide.with(activity).load(user.avatarUrl).apply(new RequestOptions().placeholder(R.drawable.redfarm_idiom_imv_avatar)
                    .error(R.drawable.redfarm_idiom_imv_avatar)).into(binding.topLayout.imvAvatar);
        }

        //设置体力
        binding.topLayout.tvStamina.setText(stamina);
        binding.topLayout.tvStaminaState.setText(staminaState);

        setProgress();
        // The double button and its ad are only prepared when the double coins are non-zero and its
        // mission id is non-empty.
        if (UserManager.getDoubleCoins() != 0 && !TextUtils.isEmpty(UserManager.getDoubleMissionId())) {
            binding.doubleImage.setVisibility(View.VISIBLE);
            loadingLocal();
            startAnimNormal(binding.doubleImage);
        } else {
            binding.doubleImage.setVisibility(View.INVISIBLE);
        }
        // Keeps the next-level button bouncing to draw attention.
        Redfarm_AnimationTool.getInstance().playBounceAnimation(binding.nextLevelImage);
    }

    /**
     * Sends every clickable view to onClick, which dispatches by view id.
     */
    private void setListener() {
        binding.backMainActivity.setOnClickListener(this);
        binding.nextLevelImage.setOnClickListener(this);
        binding.topLayout.rlCoinTixian.setOnClickListener(this);
        binding.topLayout.rlRedpackageTixian.setOnClickListener(this);
        binding.topLayout.rlStamina.setOnClickListener(this);
        binding.doubleImage.setOnClickListener(this);
        binding.moneyBox.setOnClickListener(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View v) {
        // Each id maps to one action; ids with no branch do nothing.
        int id = v.getId();
        if (id == R.id.back_main_activity) {
            clickBackMainActivity();
        } else if (id == R.id.next_level) {
            clickNextLevel();
        } else if (id == R.id.rl_coin_tixian) {//金币提现
            clickEnterCoinTixian();
        } else if (id == R.id.rl_redpackage_tixian) {
            clickEnterRedPackageTixian();
        } else if (id == R.id.rl_stamina) {
            clickStaminaExplain();
        } else if (id == R.id.double_iv) {
            clickDoubleIv();
        } else if (id == R.id.money_box) {//查看宝箱
            // After coins are collected from the money box, the coin text counts up from the
            // current balance by addCoins, and coins fly into the coin icon.
            Redfarm_IdiomMoneyBoxDialog dialog = new Redfarm_IdiomMoneyBoxDialog(activity);
            dialog.setOnCoinsGetSuccessListener(new Redfarm_IdiomMoneyBoxDialog.OnCoinsGetSuccessListener() {
                @Override
                public void onSuccessWithCoins(int addCoins) {
                    Redfarm_AnimationTool.getInstance().animateTextNumber(binding.topLayout.tvCoin,UserManager.getCoins(),addCoins);
                    startTopCoinsAnimal();
                }
            });
            dialog.show();
        }
    }

    private void clickBackMainActivity() {
        // Built once on first use and reused, with this dialog as its listener.
        if (backMainActivityDialog == null) {
            backMainActivityDialog = new BackMainActivityDialog(activity);
            backMainActivityDialog.setOnClickBackMainActivityListener(this);
        }
        backMainActivityDialog.show();
    }

    @Override
    public void onClickDialogBackMainActivity() {
        dismiss();
        if (succeedDialogClickListener != null) {
            succeedDialogClickListener.onClickBackMainActivity();
        }
    }

    @Override
    public void onClickNextLevel() {
        clickNextLevel();
    }

    private void clickNextLevel() {
        // A non-empty data.message in the response shows the stamina gain dialog instead of moving on. Only
        // a response without it goes straight to the next level.
        RestManager.getInstance().queryNextIdiom(activity, new RestManager.IdiomNextCallback() {
            @Override
            public void onSuccess(IdiomNextResponse response) {
                super.onSuccess(response);
                // Null checks on the response and its data mean an empty response also counts as
                // having no message.
                if (response != null && response.data != null &&
                        !TextUtils.isEmpty(response.data.message)) {
                    Redfarm_IdiomStaminaGainDialog dialog = new Redfarm_IdiomStaminaGainDialog(activity, response);
                    dialog.show();
                    // Passes the ad-close listener on, so ads watched in that dialog reach the
                    // same owner.
                    dialog.setOnCloseAdVideoListener(onCloseAdVideoListener);
                    dialog.setOnCloseListener(new Redfarm_IdiomStaminaGainDialog.OnCloseListener() {
                        @Override
                        public void onClose() {
                            super.onClose();
                            // Once the stamina gain dialog closes, the stamina text is set to 3.
                            binding.topLayout.tvStamina.setText("3");
                        }
                    });
                } else {
                    entryNextLevel();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Failures with code -1 are silent; any other code shows the server's message.
                if (code != -1) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void entryNextLevel() {
        // Dismisses before notifying, so the owner's onNextLevel runs with this dialog closed and
        // its double state cleared.
        dismiss();
        if (succeedDialogClickListener != null) {
            succeedDialogClickListener.onNextLevel();
        }
    }


    //点击进入金币提现
    private void clickEnterCoinTixian() {
        Intent intent = new Intent(activity, Redfarm_WithDrawActivity.class);
        activity.startActivity(intent);
    }

    //点击进入红包提现
    private void clickEnterRedPackageTixian() {
        // Reads the home response cached statically by the main fragment. If it hasn't loaded yet,
        // the tap does nothing.
        IdiomHomeResponse idiomHomeResponse = Redfarm_ChengYuMainFragment.idiomHomeResponse;
        if (idiomHomeResponse != null && idiomHomeResponse.data != null) {
            Redfarm_IdiomRedPackageDialog idiomRedPackageDialog = new Redfarm_IdiomRedPackageDialog(activity, 3, idiomHomeResponse);
            idiomRedPackageDialog.show();
        }
    }

    //点击进入"体力说明"界面
    private void clickStaminaExplain() {
        new Redfarm_IdiomStaminaExplainDialog(activity, 1).show();
    }

    /**
     * If the ad is not ready, showAd makes the listener's onLoaded() show it as soon as it is ready.
     */
    private void clickDoubleIv() {
        if (RewardedVideoManager.getInstance().isReady(platform)) {
            RewardedVideoManager.getInstance().show(activity, platform, multipleRewardedAdListener);
        } else {
            showAd = true;
            ToastUtils.show("正在加载广告，请稍候");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshStamina(IdiomEvent event) {
        //更新体力数值
        String key = event.getType();
        if (TextUtils.equals(key, "tv_stamina_state")) {
            staminaState = event.getContent();
            if (binding != null) {
                binding.topLayout.tvStaminaState.setText(staminaState);
            }
        } else if (TextUtils.equals(key, "tv_stamina")) {
            stamina = event.getContent();
            if (binding != null) {
                binding.topLayout.tvStamina.setText(stamina);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshGoldOrRedPacket(BalanceEvent event) {
        if (binding == null)
            return;
        String key = event.getKey();
        switch (key) {
            case "gold":
                binding.topLayout.tvCoin.setText(String.valueOf(UserManager.getCoins()));
                break;
            case "red_packet":
                //更新现金
                binding.topLayout.tvCash.setText(UserManager.getCash());
                break;
            default:
                break;
        }
    }


    /**
     * Finds, for each bonus type, the next reward level above the current one and the highest
     * level already passed, then sizes the bar between them. Example: at level 7 with box levels
     * 5, 10, 15, red packet 8, 16 and upgrade 3, 20, the results are box 10, red packet 8, upgrade
     * 20, lastAwardLevel 5.
     */
    private void setProgress() {
        if (idiomLevelRewardResponse == null || idiomLevelRewardResponse.data == null || idiomLevelRewardResponse.data.other == null || idiomLevelRewardResponse.data.other.size() == 0) {
            return;
        }
        // The stored level is the current page the reward levels are compared with.
        int currentPage = IdiomSpUtils.getIdiomLevel();
        for (int mainIndex = 0; mainIndex < idiomLevelRewardResponse.data.other.size(); mainIndex++) {
            Redfarm_IdiomLevelRewardResponse.DataBean.OtherBean cur = idiomLevelRewardResponse.data.other.get(mainIndex);
            if (cur.bonusType == 1) {
                // Takes the first level above the current page, and the one before it if it is not
                // above the page. This assumes each type's levels are in ascending order. A type
                // with no level above the page keeps 0 and is left out of the sorted levels.
                for (int subIndex = 0; subIndex < cur.levels.size(); subIndex++) {
                    if (cur.levels.get(subIndex) > currentPage) {
                        boxLevel = cur.levels.get(subIndex);//获取最近可领奖的关卡
                        if (subIndex > 0 && cur.levels.get(subIndex - 1) <= currentPage) {
                            // Keeps the highest passed level across all types. In the example,
                            // upgrade's 3 does not replace box's 5.
                            lastAwardLevel = cur.levels.get(subIndex - 1) > lastAwardLevel ? cur.levels.get(subIndex - 1) : lastAwardLevel;
                        }
                        break;
                    }
                }
            }
            // Red packet levels use the same search as box levels.
            if (cur.bonusType == 2) {
                for (int subIndex = 0; subIndex < cur.levels.size(); subIndex++) {
                    if (cur.levels.get(subIndex) > currentPage) {
                        redPacketLevel = cur.levels.get(subIndex);//获取最近可领奖的关卡
                        if (subIndex > 0 && cur.levels.get(subIndex - 1) <= currentPage) {
                            lastAwardLevel = cur.levels.get(subIndex - 1) > lastAwardLevel ? cur.levels.get(subIndex - 1) : lastAwardLevel;
                        }
                        break;
                    }
                }
            }
            // Upgrade levels use the same search as box levels.
            if (cur.bonusType == 3) {
                for (int subIndex = 0; subIndex < cur.levels.size(); subIndex++) {
                    if (cur.levels.get(subIndex) > currentPage) {
                        upgradeLevel = cur.levels.get(subIndex);//获取最近可领奖的关卡
                        if (subIndex > 0 && cur.levels.get(subIndex - 1) <= currentPage) {
                            lastAwardLevel = cur.levels.get(subIndex - 1) > lastAwardLevel ? cur.levels.get(subIndex - 1) : lastAwardLevel;
                        }
                        break;
                    }
                }
            }
        }
        // In the example, the list holds 10, 8, 20 and becomes 8, 10, 20 after sorting. Index 0 is
        // the nearest upcoming reward and index 1 the one after it.
        levels.add(boxLevel);
        levels.add(redPacketLevel);
        levels.add(upgradeLevel);
        Collections.sort(levels);
        // Removes every zero, so types with no upcoming level drop out.
        levels.removeAll(Collections.singleton(0));
        // If two types share a level, the later put wins: upgrade over red packet over box.
        awardTextArray.put(boxLevel, "宝箱");
        awardTextArray.put(redPacketLevel, "红包");
        awardTextArray.put(upgradeLevel, "升级");

        // When fewer than two types have a level ahead, or the bar would have no length, the labels
        // are hidden and the method returns. This also keeps setMax above zero, and
        // changeIconProgress divides by getMax().
        if (levels.size() < 2 || levels.get(1) - lastAwardLevel <= 0) {
            binding.progressContainer.setVisibility(View.INVISIBLE);
            binding.nextCountText.setVisibility(View.INVISIBLE);
            return;
        }
        // The bar spans from the last passed level to the second upcoming one. In the example the
        // max is 10 - 5 = 5 and the progress is 7 - 5 = 2.
        binding.levelProgress.setMax(levels.get(1) - lastAwardLevel);
        binding.levelProgress.setProgress(currentPage - lastAwardLevel);
        // The nearest reward fills the next slot and the second reward the third slot. In the
        // example that is level 8 with the red packet icon, then level 10 with the box icon.
        setBackground(binding.nextLevelText, binding.nextIconAward, levels.get(0));
        setBackground(binding.thirdLevelText, binding.thirdIconAward, levels.get(1));

        // The upgrade label uses different wording from the box and red packet labels. The count
        // is levels left; in the example 8 - 7 = 1.
        if (!TextUtils.equals(awardTextArray.get(levels.get(0)),"升级")) {
            binding.nextCountText.setText("还差" + (levels.get(0) - currentPage) + "关解锁" + awardTextArray.get(levels.get(0)));
        } else {
            binding.nextCountText.setText("还差" + (levels.get(0) - currentPage) + "关" + awardTextArray.get(levels.get(0)));
        }

        // 等进度条和图标都完成布局后再定位图标
        binding.levelProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so positioning runs once per dialog.
                binding.levelProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The indicator may not be measured yet when the bar is laid out. In that case
                // positioning waits for the indicator's own layout pass.
                if (binding.nextLevelIndicator.getWidth() != 0) {
                    changeIconProgress();
                } else {
                    binding.nextLevelIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            binding.nextLevelIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            changeIconProgress();
                        }
                    });
                }
            }
        });
    }

    /**
     * Centres the indicator over the nearest reward's spot on the bar, using integer division.
     * Example: a 500 px bar with max 5, reward 8 and lastAwardLevel 5, plus a 40 px icon, gives
     * 500 * 3 / 5 - 20 = 280 px start margin.
     */
    private void changeIconProgress() {
        int width = binding.nextLevelIndicator.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.nextLevelIndicator.getLayoutParams();
        layoutParams.setMarginStart(binding.levelProgress.getWidth() * (levels.get(0) - lastAwardLevel) / binding.levelProgress.getMax() - width / 2);
        binding.nextLevelIndicator.setLayoutParams(layoutParams);
    }

    /**
     * Picks the icon by comparing with the box, then red packet, then upgrade level, so a level
     * shared by types gets the first match. The text always shows the level number.
     */
    private void setBackground(TextView textView, ImageView imageView, int awardLevel) {
        if (awardLevel == boxLevel) {
            imageView.setImageResource(R.drawable.redfarm_icon_box_award);
        } else if (awardLevel == redPacketLevel) {
            imageView.setImageResource(R.drawable.redfarm_icon_red_packet_award);
        } else if (awardLevel == upgradeLevel) {
            imageView.setImageResource(R.drawable.redfarm_icon_upgrade_award);
        }
        textView.setText("第" + awardLevel + "关");
    }

    private void loadingLocal() {
        // Fetches the ad configs. A failed fetch is ignored and leaves the double button visible
        // with no ad loaded.
        AdConfigLoader.getInstance().load(activity, new AdConfigLoader.Callback() {
            @Override
            public void onSuccess(AdConfigResponse rewardVideoBean) {
                try {
                    // Exceptions from loading the ad sources are caught and printed, so they never
                    // reach the config loader.
                    showRewarVideo(rewardVideoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });

    }

    /**
     * Stores the config only when its list exists. An empty list stores it but loads nothing.
     */
    private void showRewarVideo(AdConfigResponse updatRewaVideoBean) {
        if (updatRewaVideoBean.data != null && updatRewaVideoBean.data.configs != null) {
            this.updatRewaVideoBean = updatRewaVideoBean;
            if (updatRewaVideoBean.data.configs.size() > 0) {
                adIndex = 0;
                applyAdvertising(adIndex, updatRewaVideoBean);
            }
        }
    }

    /**
     * Tries ad sources in order from position. When a source's platform reports loaded as false, it
     * falls through to the next one. Callers must pass a position below the list size.
     */
    private void applyAdvertising(int position, AdConfigResponse updatRewaVideoBean) {

        // Without an activity no ad can be loaded, so nothing is tried.
        if (activity == null) return;
        // 记下正在试的广告源：加载失败时从它的下一条接着试
        adIndex = position;

        // The mission id and position label are fixed for this double-coin placement. The sdk,
        // placement id and app id come from the config at the given position.
        AdRequest request = new AdRequest();
        request.missionId = "double_home_page_double_float_coin";
        request.position = "首页悬浮金币";
        AdConfigResponse.AdConfig adSource = updatRewaVideoBean.data.configs.get(position);
        request.sdk = adSource.sdk;
        request.placementId = adSource.placementId;
        request.appId = updatRewaVideoBean.data.configs.get(position).appId;
        platform = RewardedVideoManager.getInstance().load(activity, adSource, request, multipleRewardedAdListener);
        // Each recursive call moves one position on, so the depth is at most the list size.
        if (!platform.loaded) {
            position++;
            if (position < updatRewaVideoBean.data.configs.size()) {
                applyAdvertising(position, updatRewaVideoBean);
            }
        }
    }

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

    /**
     * Public and idempotent, so callers may also register explicitly.
     */
    public void registerEvent() {
        if (hasRegister)
            return;
        hasRegister = true;
        EventDispatcher.getDefault().register(this);
    }

    public void unregisterEvent() {
        if (!hasRegister)
            return;

        hasRegister = false;
        EventDispatcher.getDefault().unregister(this);
    }

    private void startAnimNormal(View view) {
        // The cast requires the animation resource to be a set. The linear interpolator makes the
        // scale pulse run at constant speed.
        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation((this.activity), R.anim.redfarm_scale_anim_chengyu_idiom);
        animationSet.setInterpolator(new LinearInterpolator());//设置匀速插值器
        view.startAnimation(animationSet);
    }

    /**
     * Runs the coin flight animations as a chain of delayed messages. Each step reads binding,
     * activity, count and myHandler from the enclosing dialog.
     */
    class MyHandler extends Handler {
        WeakReference<SucceedDialog> weakReference;

        public MyHandler(SucceedDialog dialog) {
            weakReference = new WeakReference<>(dialog);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            SucceedDialog dialog = weakReference.get();
            if (message.what == HANDLER_WHAT) {
                count++;
                // On the fifth message the counter resets and the chain stops, ending the run
                // after four flights.
                if (count > 4) {
                    count = 0;
                    return;
                }
                // Flies coins out of the money box view into the dialog.
                Redfarm_AnimationTool.getInstance().flyCoinFromView(activity, SucceedDialog.this, binding.moneyBox, 30);
                // Schedules the next step of the same kind 80 ms later.
                if (myHandler != null) {
                    myHandler.sendEmptyMessageDelayed(HANDLER_WHAT, HANDLER_DELAYMILLIS * INTERVAL);
                }
            } else if (message.what == HANDLER_WHAT_COINS) {
                count++;
                if (count > 4) {
                    count = 0;
                    return;
                }
                // Flies coins from the money box to the coin icon in the top bar.
                Redfarm_AnimationTool.getInstance().flyCoinToView(activity, SucceedDialog.this, binding.moneyBox, binding.topLayout.imvCoin, 26);
                if (myHandler != null) {
                    myHandler.sendEmptyMessageDelayed(HANDLER_WHAT_COINS, HANDLER_DELAYMILLIS * INTERVAL);
                }
            }
        }
    }

    /**
     * Shows the dialog; same as calling show().
     */
    public void showSuccessDialog() {
        show();
    }

    /**
     * The owner gets onNextLevel only when the server sends no stamina message, and
     * onClickBackMainActivity after the back dialog is confirmed. Both come after this dialog has
     * been dismissed.
     */
    public interface SucceedDialogClickListener {
        void onNextLevel();

        void onClickBackMainActivity();
    }

    /**
     * A zero delay posts the first step at once. This does nothing until onCreate has created the
     * handler.
     */
    private void startTopCoinsAnimal() {
        if (myHandler != null) {
            myHandler.sendEmptyMessageDelayed(HANDLER_WHAT_COINS, HANDLER_DELAYMILLIS * 0);
        }
    }
}

/*
 * Runs the home screen of the idiom game: it inflates the bound layout, runs a stamina countdown
 * and a salary progress timer, turns taps into reward dialogs, ad flows and screen launches, and
 * reloads server state on every resume. Most server calls go through RestManager callbacks that
 * store their responses in fields, some of them static such as idiomHomeResponse and
 * idiomLevelRewardResponse. Later taps read those fields, so a tap made before its response
 * arrives either returns silently or uses the previous data. Coin claims go from a tap into
 * getCoins, whose dialog can lead on to getDoubleCoins, and both then refresh the home data or the
 * top coin counter. The fragment must be attached and created before its view exists: onAttach
 * stores the activity used as context everywhere, and onCreate registers the event bus and builds
 * the handler that the view setup's animation loops post to.
 */
package com.pellevio.idiomcattle.ui.chengyu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pellevio.idiomcattle.MyActivityLifecycle;
import com.pellevio.idiomcattle.R;
import com.pellevio.idiomcattle.databinding.FragmentChengyuMainBinding;
import com.pellevio.idiomcattle.ui.Redfarm_WebActivity;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomBlessListDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomDayTaskDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomGaoeTaskDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomGoldCoinsGuarantDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomMoneyBoxDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomRankListDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomRedPackageDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomStaminaExplainDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomStaminaGainDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomTixianTipDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomUpdateForCattleDialog;
import com.pellevio.idiomcattle.ui.home.Redfarm_ClockActivity;
import com.pellevio.idiomcattle.ui.planttree.Redfarm_PlantTreeActivity;
import com.pellevio.idiomcattle.utils.countdowntimer.TimerState;
import com.melsaro.sdk.ActivityUtils;
import com.melsaro.sdk.AdConfigLoader;
import com.melsaro.sdk.AdConfigResponse;
import com.melsaro.sdk.AdPlatform;
import com.melsaro.sdk.AdRequest;
import com.melsaro.sdk.AdUnits;
import com.melsaro.sdk.AppUtils;
import com.melsaro.sdk.ArithmeticUtils;
import com.melsaro.sdk.BaseResponse;
import com.melsaro.sdk.BlessingListResponse;
import com.melsaro.sdk.DayTaskResponse;
import com.melsaro.sdk.DrainageAppEvent;
import com.melsaro.sdk.DrainageAppInfo;
import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.EventReporter;
import com.melsaro.sdk.FeatureSwitch;
import com.melsaro.sdk.HighTaskResponse;
import com.melsaro.sdk.IdiomEvent;
import com.melsaro.sdk.IdiomGradeResponse;
import com.melsaro.sdk.IdiomHomeResponse;
import com.melsaro.sdk.IdiomNextResponse;
import com.melsaro.sdk.IdiomRankResponse;
import com.melsaro.sdk.IdiomSpUtils;
import com.melsaro.sdk.InterstitialAdManager;
import com.melsaro.sdk.KeyDecoder;
import com.melsaro.sdk.OnCountDownTimerListener;
import com.melsaro.sdk.PausableCountDownTimer;
import com.melsaro.sdk.PlantTreeResponse;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.RewardResponse;
import com.melsaro.sdk.RewardedVideoListener;
import com.melsaro.sdk.RewardedVideoManager;
import com.melsaro.sdk.SdkManager;
import com.melsaro.sdk.SpUtils;
import com.melsaro.sdk.StringUtils;
import com.melsaro.sdk.ToastUtils;
import com.melsaro.sdk.UserDataManager;
import com.melsaro.sdk.UserInfo;
import com.melsaro.sdk.UserManager;
import com.melsaro.sdk.ViewTextHelper;
import com.melsaro.sdk.WeChatLoginCodeEvent;
import com.melsaro.sdk.WithdrawCheckResponse;
import com.summer.earnmoney.activities.Redfarm_MainHomeActivity;
import com.summer.earnmoney.activities.Redfarm_MainProfitActivity;
import com.summer.earnmoney.activities.Redfarm_WithDrawActivity;
import com.summer.earnmoney.models.rest.Redfarm_IdiomLevelRewardResponse;
import com.summer.earnmoney.view.alert.Redfarm_ProgressDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lorveno.work.app.fragment.Redfarm__BaseFragment;
import com.lorveno.work.app.utils.Redfarm_AnimationTool;
import com.lorveno.work.app.utils.downloader.Redfarm_Downloader;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.cocos2dx.javascript.AppActivity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the single click listener for most views wired in setListener, and as an event bus
 * subscriber for String, IdiomEvent, DrainageAppEvent, DrainageAppInfo and WeChatLoginCodeEvent
 * messages.
 */
public class Redfarm_ChengYuMainFragment extends Redfarm__BaseFragment implements View.OnClickListener {
    /**
     * Message codes for MyHandler: HANDLER_WHAT drives coins flying out of the money box, and
     * HANDLER_WHAT_COINS drives coins flying from the money box to the top coin icon.
     */
    private static final int HANDLER_WHAT = 200;
    private static final int HANDLER_WHAT_COINS = 201;
    /**
     * Gap in milliseconds between consecutive coin flights. startMoneyBoxAnimal adds another 100,
     * so its first flight starts after 200 ms.
     */
    private static final int HANDLER_DELAYMILLIS = 100;
    /**
     * Inflated only while still null. After onDestroyView, a later onCreateView returns the same
     * root with its text and visibility kept, and callbacks that arrive while the view is gone
     * still write to this retained binding.
     */
    FragmentChengyuMainBinding dataBinding;
    /**
     * True between onPause and onResume. The two one-second animation loops keep polling but do
     * not start a new round while it is set.
     */
    private boolean isPause;
    private Activity activity;
    /**
     * Set only when the background listener in onCreate pauses the matching timer. onResume
     * therefore resumes just the timers that listener paused and leaves stopped or finished ones
     * alone.
     */
    private boolean isStaminaTimePause;
    private boolean isSalaryTimePause;
    /**
     * The count shown in tvSalary. It rises by one per salary cycle, is saved through IdiomSpUtils
     * after each change and is restored from there in initSalaryTimer.
     */
    private int currentSalary;   // 当前工资
    /**
     * The last download started for the home ad. Its receiver is unregistered before a new
     * downloader replaces it, and again in onDestroyView.
     */
    private Redfarm_Downloader downloader;

    // 体力计时
    private PausableCountDownTimer mTimerStamina;
    /**
     * One stamina countdown lasts 600000 ms, which is 10 minutes, and ticks every second.
     * checkStamina may rebuild the timer with a shorter saved remainder instead.
     */
    long millisInFutureStamina = 600000; //10分钟
    long countDownIntervalStamina = 1000;
    /**
     * Cleared when the free stamina request fails with an error code other than -1. From then on
     * checkStamina shows "00:00" and keeps the countdown stopped, and the background listener no
     * longer pauses it.
     */
    private boolean canGetStaminaToday = true;

    // 工资计时
    private PausableCountDownTimer mTimerSalary;
    /**
     * One salary cycle lasts 2000 ms with a 40 ms tick, so the bar advances about 50 times per
     * cycle. With the default maxSalary of 60, the count fills in about 120 seconds.
     */
    long millisInFutureSalary = 2000;
    long countDownIntervalSalary = 40;
    private boolean canGetSalaryCoinToday = true;
    /**
     * Upper bound for currentSalary. It starts at 60 and is replaced by maxSalary from each home
     * response.
     */
    private int maxSalary = 60;  // 最大值

    /**
     * Static, so the last loaded values outlive this instance. idiomLevelRewardResponse is the
     * extra handed to the game activity, and idiomHomeResponse feeds the red package, shake and
     * home ad taps.
     */
    public static Redfarm_IdiomLevelRewardResponse idiomLevelRewardResponse;
    public static IdiomHomeResponse idiomHomeResponse;
    public static boolean moneyBoxAnimal;    // 宝箱
    private MyHandler handler;
    private int count;
    /**
     * Maps float coin slots 0 to 3 to the TextViews tvCoin1 to tvCoin4. resetFloat rebuilds it,
     * and replseCoin looks up each float coin's slot by its index in the response.
     */
    private HashMap<Integer, TextView> viewFloatCoinHashMap = new HashMap<>();
    private IdiomRankResponse idiomRankResponse;
    private PlantTreeResponse plantTreeResponse;
    /**
     * Static copies of the last values passed to setTvStamina and setTvStaminaState.
     */
    public static String stamina = "";
    public static String staminaState = "";
    private String tiyanAccount;
    private HighTaskResponse gaoResponseBean;
    private DayTaskResponse dayTaskResponse;

    // 视频
    private int adIndex;
    /**
     * State of the current rewarded video attempt for a float coin, shared between
     * applyAdvertising and multipleRewardedAdListener. It holds the config list, the index being
     * tried, the coin amount and slot to claim, the mission id, and the platform returned by the
     * last load.
     */
    private AdPlatform platform;
    private boolean showAd = false;
    private AdConfigResponse updatRewaVideoBean;
    private int updatRewaVideoBeanNum;
    private int updatRewaVideoBeanCoinIndex;
    private String missionId;

    /**
     * 多Video播放
     */
    private RewardedVideoListener multipleRewardedAdListener = new RewardedVideoListener() {

        @Override
        public void onShown(String transId) {

        }

        // One listener serves every load and show made by applyAdvertising, so each callback acts
        // on the ad fields as they stand when it fires. This one shows the video only if an
        // earlier attempt found it not ready (showAd true) and it is ready now. Otherwise it sets
        // showAd, so the next onLoaded for a ready platform shows it.
        @Override
        public void onLoaded() {
            if (showAd && RewardedVideoManager.getInstance().isReady(platform)) {
                RewardedVideoManager.getInstance().show(activity, platform, multipleRewardedAdListener);
                showAd = false;
            } else {
                showAd = true;
            }
        }

        @Override
        public void onSkipped(String transId) {
            ToastUtils.show("看完视频领奖励哦");
        }

        @Override
        public void onRewarded(String transId, String extra) {
            // Opens the normal claim dialog for the stored coin amount with rate 2, so its video
            // option would submit twice the amount under missionId plus "_double". The recorded
            // float coin slot is hidden after the claim.
            getCoins(updatRewaVideoBeanNum, missionId, missionId + "_double"
                    , updatRewaVideoBeanCoinIndex, true, true, false, 2, false);
        }

        /**
         * 当前广告不可用时尝试下一个
         */
        @Override
        public void onFailed(String message) {
            // Tries the next ad source in the config list. Once the last source has failed,
            // nothing more is tried.
            adIndex++;
            if (adIndex < updatRewaVideoBean.data.configs.size()) {
                applyAdvertising(adIndex, updatRewaVideoBean, updatRewaVideoBeanCoinIndex, missionId);
            }
        }

    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the existing binding keeps the earlier view tree instead of inflating a fresh
        // one each time the view is recreated.
        if (dataBinding == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chengyu_main, container, false);
        }
        // Each step below needs dataBinding, which is set above. playUpCoinsAnimal and
        // playPlantCoinsAnimal post to their target views, so sizes are read after layout, and the
        // loops they start post to the handler created in onCreate.
        init();

        // Builds the stamina timer with the full 10 minutes but does not start it. checkStamina
        // starts it once a home response supplies the stamina value.
        initStaminaTimer(millisInFutureStamina);  // 体力计时
        initSalaryTimer();          // 工资计时
        setListener();

        playUpCoinsAnimal(dataBinding.imvCoinsOrigin);
        playPlantCoinsAnimal(dataBinding.waterDropsLayout);
        return dataBinding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  // ThreadMode指定在哪个线程响应此事件
    public void refreshCoin(String event) {
        // Every String event on the bus reaches both this method and entryGameAppActivity, so each
        // one filters by value. "myPetCoin" is posted by getDoubleCoins after a doubled claim and
        // redraws the top counter from UserManager.
        if (event.equals("myPetCoin")) {
            int num = UserManager.getCoins();
            if (dataBinding != null) {
                dataBinding.topBar.tvCoin.setText(num + "");
            }
        }
    }

    /**
     * 初始化用户信息
     */
    private void initUserInfo() {
        // Called on every resume and after a WeChat bind or check succeeds. A user with no WeChat
        // id is marked unbound, so an avatar tap starts binding. Every other case, including no
        // stored user, is marked bound and arms a check instead.
        final UserInfo user = UserManager.getUser();

        // 金币
        int num = UserManager.getCoins();
        if (dataBinding != null) {
            dataBinding.topBar.tvCoin.setText(String.valueOf(num));
        }

        // 头像
        if (user != null && dataBinding != null && getActivity() != null) {
            // Glide ties the load to this fragment's lifecycle. The default avatar serves both as
            // placeholder and as error image when the URL fails.
            Glide.with(this).load(user.avatarUrl).
                    apply(new RequestOptions().placeholder(R.drawable.redfarm_idiom_imv_avatar).error(R.drawable.redfarm_idiom_imv_avatar)).into(dataBinding.topBar.imvAvatar);
        }

        if (user != null && StringUtils.isEmpty(user.weChatId)) {
            SpUtils.putBoolean("sp_wechat_is_bind", false); //标志
            needBindWeChat = true;
        } else {
            SpUtils.putBoolean("sp_wechat_is_bind", true);
            needCheckWeChat = true;
        }
    }

    /**
     * 初始化体力计时器
     */
    private void initStaminaTimer(long millisInFutureStamina) {
        // Replaces any previous timer object without starting it; callers start it. Each tick
        // saves the remaining milliseconds, so checkStamina can continue the countdown from that
        // point after the app restarts.
        mTimerStamina = new PausableCountDownTimer(millisInFutureStamina, countDownIntervalStamina);
        //开始
        mTimerStamina.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                IdiomSpUtils.setStaminaCountDownTime(millisUntilFinished);  // 用于APP重启倒计时
                // The label also goes out as a sticky event through setTvStaminaState, so one
                // event is posted per second while the countdown runs.
                setTvStaminaState(KeyDecoder.formatTime(millisUntilFinished, KeyDecoder.MM_SS));
            }

            // When the countdown ends, one free stamina is requested. A successful request reloads
            // the home data, and its checkStamina starts a new full countdown if stamina is still
            // 7 or less.
            @Override
            public void onFinish() {
                // 倒计时结束获取一个体力
                getStaminaSubmit();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 初始化金币计时器
     */
    private void initSalaryTimer() {
        // The bar maximum equals the cycle length in milliseconds, so progress equals elapsed
        // time. With 1200 ms left, progress is 2000 - 1200 = 800.
        dataBinding.salaryProgressBar.setMax((int) millisInFutureSalary);
        mTimerSalary = new PausableCountDownTimer(millisInFutureSalary, countDownIntervalSalary);
        //开始
        mTimerSalary.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                dataBinding.salaryProgressBar.setProgress((int) (millisInFutureSalary - millisUntilFinished));
            }

            // Adds one to the salary unless the shown text already equals maxSalary or maxSalary
            // is not positive. With 59 shown and a maximum of 60, the count becomes 60, is saved
            // and shown, and the timer is not restarted because the maximum is reached. With 58
            // shown, it becomes 59 and a new cycle starts.
            @Override
            public void onFinish() {
                // 每轮倒计时结束工资加一
                if (maxSalary > 0
                        && !TextUtils.equals(dataBinding.tvSalary.getText().toString()
                        , maxSalary + "")) {
                    currentSalary++;
                    IdiomSpUtils.setSalary(currentSalary);
                    dataBinding.tvSalary.setText(currentSalary + "");
                    dataBinding.salaryProgressBar.setProgress(0);
                    if (mTimerSalary != null) {
                        if (currentSalary != maxSalary) {
                            mTimerSalary.reset();
                            mTimerSalary.start();
                        }
                    }
                } else {
                    // At the maximum, the saved value is held at maxSalary, the bar shows full and
                    // the timer stops until a claim calls restarSalaryProgress.
                    IdiomSpUtils.setSalary(maxSalary);
                    dataBinding.salaryProgressBar.setProgress((int) millisInFutureSalary);
                    if (mTimerSalary != null) {
                        mTimerSalary.stop();
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });

        // Restores a saved salary. This runs before any home response, so it compares against the
        // default maxSalary of 60. A saved value of 60 or more shows the count with an empty bar
        // and leaves the timer stopped. A smaller value, or none, starts a new cycle.
        if (IdiomSpUtils.getSalary() > 0) {
            currentSalary = IdiomSpUtils.getSalary();
            dataBinding.tvSalary.setText(currentSalary + "");
            if (IdiomSpUtils.getSalary() >= maxSalary) {
                dataBinding.salaryProgressBar.setProgress(0);
            } else {
                mTimerSalary.start();
            }
        } else {
            mTimerSalary.start();
        }
    }

    /**
     * 初始化数据
     */
    private void init() {
        // Hides the four float coins until the home response supplies them. It also starts the
        // request for the level reward config, which clickEnterChengYuGame needs before the game
        // can open.
        resetFloat();
        loadIdiomLevelReward();

        Redfarm_AnimationTool.getInstance().playChengyuTreeIdiomAnimation(dataBinding.imvEnterChengyuGame);

        Redfarm_AnimationTool.getInstance().playChengyuIdiomScaleAnimation(dataBinding.entranceLayout.imvEnterPlantTree);
        Redfarm_AnimationTool.getInstance().playBounceAnimation(dataBinding.entranceLayout.imvEnterPlantTree);

        Redfarm_AnimationTool.getInstance().playChengyuIdiomScaleAnimation(dataBinding.imvTick);

        Redfarm_AnimationTool.getInstance().playChengyuIdiomScaleAnimation(dataBinding.rlReceiveRedEnvelope);

        Redfarm_AnimationTool.getInstance().playFloatAnimation(dataBinding.imvFloatIcon);

        Redfarm_AnimationTool.getInstance().playChengyuIdiomScaleAnimation(dataBinding.imvLingjinbi);

        // 晃动动画
        Redfarm_AnimationTool.getInstance().playShakeAnimation(dataBinding.imvShakeIcon);

        // Loaded with the activity stored in onAttach, which runs before onCreateView.
        Animation shake = AnimationUtils.loadAnimation(activity, R.anim.redfarm_step_zajindan_anim_idiom);
        dataBinding.imvZajindan.startAnimation(shake);

        dataBinding.topBar.tvCoin.setSelected(true);

        // 延时震动动画
        Redfarm_AnimationTool.getInstance().playShortDelayShakeAnimation(dataBinding.imvMoneyBox);

    }


    /**
     * 设置监听
     */
    private void setListener() {
        // Most views route through onClick. The cattle, experience, blessing and money box entries
        // get their own listeners below.
        dataBinding.entranceLayout.imvEnterPlantTree.setOnClickListener(this);
        dataBinding.imvEnterChengyuGame.setOnClickListener(this);
        dataBinding.topBar.rlCoinTixian.setOnClickListener(this);
        dataBinding.topBar.rlStamina.setOnClickListener(this);
        dataBinding.floatCoinLayout.rlCoin1.setOnClickListener(this);  // 浮动金币1
        dataBinding.floatCoinLayout.rlCoin2.setOnClickListener(this);  // 浮动金币2
        dataBinding.floatCoinLayout.rlCoin3.setOnClickListener(this);  // 浮动金币3
        dataBinding.floatCoinLayout.rlCoin4.setOnClickListener(this);  // 浮动金币4
        dataBinding.rlZajindan.setOnClickListener(this);
        dataBinding.rlReceiveRedEnvelope.setOnClickListener(this);
        dataBinding.rlRedpackageTixian.setOnClickListener(this);
        dataBinding.imvRank.setOnClickListener(this);
        dataBinding.rlYaoyiyao.setOnClickListener(this);
        dataBinding.imvLingjinbi.setOnClickListener(this);
        dataBinding.entranceLayout.rlChoushouji.setOnClickListener(this);
        dataBinding.entranceLayout.imvGuagua.setOnClickListener(this);
        dataBinding.imvUpdate.setOnClickListener(this);
        dataBinding.topBar.imvSetting.setOnClickListener(this);  // 设置
        dataBinding.imvDayTask.setOnClickListener(this);
        dataBinding.floatCoinLayout.imvGaoeTask.setOnClickListener(this);
        dataBinding.rlSalary.setOnClickListener(this);
        dataBinding.topBar.imvAvatar.setOnClickListener(this);  // 头像
        dataBinding.llHomeAd.setOnClickListener(this);

        // The cattle entry and the experience entry open the same activity. plantTree decides
        // which of the two is visible.
        dataBinding.cattleEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, Redfarm_IdiomCattleActivity.class));
            }
        });

        dataBinding.experienceEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, Redfarm_IdiomCattleActivity.class));
            }
        });

        dataBinding.blessingEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, BlessingActivity.class));
            }
        });

        // A tap on the money box opens its dialog with an empty success listener. The pending
        // money box dialog opened in onResume animates the coin counter on success instead.
        dataBinding.imvMoneyBox.setOnClickListener(v -> {
            Redfarm_IdiomMoneyBoxDialog dialog = new Redfarm_IdiomMoneyBoxDialog(activity);
            dialog.setOnCoinsGetSuccessListener(new Redfarm_IdiomMoneyBoxDialog.OnCoinsGetSuccessListener() {
                @Override
                public void onSuccessWithCoins(int coins) {
                }
            });
            dialog.show();
        });

    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Dispatches on view id. A float coin slot acts only when its tag holds a FloatCoin, which
        // replseCoin sets. Each slot is made unclickable before its claim starts, and made
        // clickable again when the claim dialog is cancelled or the doubled claim fails.
        int id = view.getId();
        if (id == R.id.imv_enter_chengyu_game) {  // 点击开始成语游戏
            idiomQueryNext();
        } else if (id == R.id.imv_enter_plant_tree) {  // 点击种菜
            clickEnterPlantTree();
        } else if (id == R.id.rl_coin1 && view.getTag() instanceof IdiomHomeResponse.Data.FloatCoin) {    // 浮动金币1
            dataBinding.floatCoinLayout.rlCoin1.setClickable(false);
            floatCoin((IdiomHomeResponse.Data.FloatCoin) view.getTag(), 1);
        } else if (id == R.id.rl_coin2 && view.getTag() instanceof IdiomHomeResponse.Data.FloatCoin) {    // 浮动金币2
            dataBinding.floatCoinLayout.rlCoin2.setClickable(false);
            floatCoin((IdiomHomeResponse.Data.FloatCoin) view.getTag(), 2);
        } else if (id == R.id.rl_coin3 && view.getTag() instanceof IdiomHomeResponse.Data.FloatCoin) {    // 浮动金币3
            dataBinding.floatCoinLayout.rlCoin3.setClickable(false);
            floatCoin((IdiomHomeResponse.Data.FloatCoin) view.getTag(), 3);
        } else if (id == R.id.rl_coin4 && view.getTag() instanceof IdiomHomeResponse.Data.FloatCoin) {    // 浮动金币4
            dataBinding.floatCoinLayout.rlCoin4.setClickable(false);
            floatCoin((IdiomHomeResponse.Data.FloatCoin) view.getTag(), 4);
        } else if (id == R.id.rl_coin_tixian) { // 金币提现
            clickEnterCoinTixian();
        } else if (id == R.id.rl_redpackage_tixian) { // 红包提现
            clickEnterRedPackageTixian();
        } else if (id == R.id.rl_yaoyiyao) { // 摇一摇
            clickEnterShakeit();
        } else if (id == R.id.imv_lingjinbi) { // 领金币
            clickEnterClock();
        } else if (id == R.id.rl_zajindan) { // 砸金蛋
            clickEnterZajindan();
        } else if (id == R.id.rl_receive_red_envelope) { // 天天领红包
            clickEnterLinghongbao();
        } else if (id == R.id.rl_choushouji) { // 抽手机
            clickEnterChoushouji();
        } else if (id == R.id.imv_guagua) { // 刮刮卡
            clickEnterGuagua();
        } else if (id == R.id.imv_day_task) {  // 点击每日任务
            clickDayTaskDialog();
        } else if (id == R.id.imv_gaoe_task) {  // 点击高额任务
            clickGaoeTaskDialog();
        } else if (id == R.id.rl_salary) {      // 点击工资
            // While canGetSalaryCoinToday is false, a tap shows the daily limit toast instead of
            // claiming.
            if (canGetSalaryCoinToday) {
                getSalary();
            } else {
                ToastUtils.show("今日该项奖励额度已满，请明日再来哦～");
            }
        } else if (id == R.id.rl_stamina) {  // 点击体力弹窗
            clickStaminaExplain();
        } else if (id == R.id.imv_setting) {  // 领体力弹窗
            // The setting icon opens the same explain dialog as the stamina bar, with mode 2
            // instead of 1.
            Redfarm_IdiomStaminaExplainDialog dialog = new Redfarm_IdiomStaminaExplainDialog(activity, 2);
            dialog.show();
        } else if (id == R.id.imv_update) {  // 成语大神
            updateGrade();
        } else if (id == R.id.imv_rank) {  // 排行榜
            // The rank list loads in onResume. Until all four parts of the response are present, a
            // tap does nothing.
            if (idiomRankResponse != null
                    && idiomRankResponse.data != null
                    && idiomRankResponse.data.rankList != null
                    && idiomRankResponse.data.userRank != null) {
                Redfarm_IdiomRankListDialog dialogRank =
                        new Redfarm_IdiomRankListDialog(activity, idiomRankResponse);
                dialogRank.show();
            }
        } else if (id == R.id.imv_avatar) {  // 头像
            // Only an account marked unbound in preferences starts the WeChat flow. bindWeChat
            // then chooses between binding and checking.
            if (!SpUtils.getBoolean("sp_wechat_is_bind", false))
                bindWeChat();
        } else if (id == R.id.ll_home_ad) {  // 主页图标广告
            // An installed home ad app is launched and reported with type "1". Otherwise the ad
            // info is saved under its package name so onDrainageApp can read it back when the
            // download finishes, and a download with notification and auto install begins. An
            // empty package name does nothing.
            if (idiomHomeResponse == null || idiomHomeResponse.data == null
                    || idiomHomeResponse.data.homeAd == null) {
                return;
            }

            DrainageAppInfo homeAd = idiomHomeResponse.data.homeAd;

            if (!TextUtils.isEmpty(homeAd.packageName)) {
                final String downloadUrl = homeAd.downloadUrl;
                String packageName = homeAd.packageName;
                if (AppUtils.isAppInstalled(packageName)) {
                    AppUtils.launchApp(packageName);

                    // 下载记录
                    downLoadRecord(homeAd, "1");
                } else {
                    IdiomSpUtils.saveDrainageApp(packageName, homeAd);
                    // 再点一次时先注销上一个下载的登记，免得它永远注销不掉
                    if (downloader != null) {
                        downloader.unRegisterDownloadReceiver();
                    }
                    // Joins the package name twice, then "home_ad", "drainage_app" and the file
                    // name, with "_tag_" between them. For package a.b the result is
                    // a.b_tag_a.b_tag_home_ad_tag_drainage_app_tag_apkName.apk.
                    // onDrainageAppDownloaded later receives these parts as type, package and task
                    // id.
                    String withTagAppName = packageName + "_tag_" + packageName
                            + "_tag_" + "home_ad" + "_tag_" + "drainage_app" + "_tag_"
                            + "apkName.apk";

                    downloader = new Redfarm_Downloader.Builder(activity)
                            .setUrl(downloadUrl)
                            .setFileName(withTagAppName)
                            .setDescription(downloadUrl)
                            .showNotification()
                            .autoInstall()
                            .build();
                    // Registering the receiver lets the finished download reach this screen.
                    // onDestroyView unregisters it.
                    downloader.registerDownloadReceiver();
                }
            }
        }
    }

    /**
     * 成语闯关等级奖励配置
     */
    private void loadIdiomLevelReward() {
        // Stores the config in a static field. On failure the field keeps its earlier value, so
        // entering the game still works if a previous load succeeded.
        RestManager.getInstance().getIdiomLevelReward(activity, new RestManager.IdiomLevelRewardCallback() {
                    @Override
                    public void onSuccess(Redfarm_IdiomLevelRewardResponse response) {
                        super.onSuccess(response);

                        idiomLevelRewardResponse = response;
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        super.onFailure(errCode, errMsg);
                        ToastUtils.show("获取成语等级失败，请退出重试");

                    }
                }
        );
    }

    /**
     * 获取排行榜
     */
    private void loadLeaderBoard() {
        // Keeps only the latest successful rank response, which the rank icon tap reads. Failures
        // leave the previous response in place.
        RestManager.getInstance().getIdiomRank(activity, false, true, new RestManager.IdiomRankCallback() {
                    @Override
                    public void onSuccess(IdiomRankResponse response) {
                        super.onSuccess(response);

                        idiomRankResponse = response;
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        super.onFailure(errCode, errMsg);
                    }
                }
        );
    }

    /**
     * 能量条提示
     */
    private void clickStaminaExplain() {
        // Mode 1 of the explain dialog, opened from the stamina bar.
        Redfarm_IdiomStaminaExplainDialog dialog = new Redfarm_IdiomStaminaExplainDialog(activity, 1);
        dialog.show();
    }

    /**
     * 点击进入成语游戏按钮
     */
    private void clickEnterChengYuGame() {
        // Entering the game needs the level reward config, which travels as an intent extra. Until
        // it has loaded, the tap is ignored without a message.
        if (idiomLevelRewardResponse == null) {
            return;
        }

        Intent intent = new Intent(activity, AppActivity.class);
        intent.putExtra("idiomLevelRewardResponse", idiomLevelRewardResponse);
        activity.startActivity(intent);
    }

    /**
     * 点击进入种菜按钮
     */
    private void clickEnterPlantTree() {
        activity.startActivity(new Intent(activity, Redfarm_PlantTreeActivity.class));
    }

    /**
     * 点击提现按钮
     */
    private void clickEnterCoinTixian() {
        Intent intent = new Intent(activity, Redfarm_WithDrawActivity.class);
        activity.startActivity(intent);

        // An animation on the tip means withdrawCheck made it blink. Opening the withdraw screen
        // then saves a hidden flag and hides the tip. Without an animation, nothing changes here.
        if (dataBinding.topBar.imvWithdrawTip.getAnimation() != null) {
            // 本地存储提现按钮不显示
            IdiomSpUtils.setWithdrawTipVisible(false);

            // 隐藏提现按钮
            dataBinding.topBar.imvWithdrawTip.getAnimation().cancel();
            dataBinding.topBar.imvWithdrawTip.clearAnimation();
            dataBinding.topBar.imvWithdrawTip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 点击红包领取按钮
     */
    private void clickEnterRedPackageTixian() {
        // Nothing happens until a home response has arrived.
        if (idiomHomeResponse == null || idiomHomeResponse.data == null) {
            return;
        }

        // Mode 3 of the red package dialog. Closing it reloads the home data, so counts and coins
        // match the server.
        Redfarm_IdiomRedPackageDialog dialog =
                new Redfarm_IdiomRedPackageDialog(activity, 3, idiomHomeResponse);
        dialog.show();
        dialog.setOnCloseListener(new Redfarm_IdiomRedPackageDialog.OnCloseListener() {
            @Override
            public void onClose() {
                super.onClose();

                idiomHomePage();
            }
        });
    }

    /**
     * 点击摇一摇领取按钮
     */
    private void clickEnterShakeit() {
        if (idiomHomeResponse != null && idiomHomeResponse.data != null
                && idiomHomeResponse.data.shake != null) {
            // remainCount is a string. An empty value or "0" blocks the shake and shows the
            // used-up toast.
            if (TextUtils.isEmpty(idiomHomeResponse.data.shake.remainCount)
                    || TextUtils.equals("0", idiomHomeResponse.data.shake.remainCount)) {
                ToastUtils.show("今日摇一摇次数已用完，请明日再来");
                return;
            }

            // The coin amount arrives as text; if it does not parse, the exception is printed and
            // no dialog opens. A shake claim uses rate 5 with hasDoubleVideo, so its video option
            // submits five times the amount and a claim lowers the local remaining count.
            try {
                getCoins(Integer.parseInt(idiomHomeResponse.data.shake.coins), idiomHomeResponse.data.shake.missionId,
                        idiomHomeResponse.data.shake.doubleMissionId, -1, true, true, false, 5, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 点击领金币按钮
     */
    private void clickEnterClock() {
        activity.startActivity(new Intent(activity, Redfarm_ClockActivity.class));
    }

    /**
     * 点击砸金蛋
     */
    private void clickEnterZajindan() {
        // The egg page URL comes from the plant tree response. This does nothing until plantTree
        // has succeeded with a non-empty URL.
        if (plantTreeResponse == null || plantTreeResponse.data == null ||
                TextUtils.isEmpty(plantTreeResponse.data.eggUrl)) {
            return;
        }

        Redfarm_WebActivity.Companion.start(activity, plantTreeResponse.data.eggUrl);
    }

    /**
     * 点击领红包
     */
    private void clickEnterLinghongbao() {
        // Uses the same count check as the shake entry, then opens the red package dialog in mode
        // 1. Closing it reloads the home data.
        if (idiomHomeResponse != null && idiomHomeResponse.data != null
                && idiomHomeResponse.data.redPackage != null) {
            if (TextUtils.isEmpty(idiomHomeResponse.data.redPackage.remainCount)
                    || TextUtils.equals("0", idiomHomeResponse.data.redPackage.remainCount)) {
                ToastUtils.show("今日红包次数已用完，请明日再来");
                return;
            }

            Redfarm_IdiomRedPackageDialog dialog =
                    new Redfarm_IdiomRedPackageDialog(activity, 1, idiomHomeResponse);
            dialog.show();
            dialog.setOnCloseListener(new Redfarm_IdiomRedPackageDialog.OnCloseListener() {
                @Override
                public void onClose() {
                    super.onClose();

                    idiomHomePage();
                }
            });
        }
    }

    /**
     * 点击抽手机
     */
    private void clickEnterChoushouji() {
        activity.startActivity(new Intent(activity, Redfarm_MainHomeActivity.class));

    }

    /**
     * 点击刮刮卡
     */
    private void clickEnterGuagua() {
        activity.startActivity(new Intent(activity, Redfarm_MainProfitActivity.class));
    }

    /**
     * 点击每日任务
     */
    private void clickDayTaskDialog() {
        // The dialog gets the last day task response, which stays null until getDayTask has
        // succeeded. Its refresh callback loads the tasks again.
        Redfarm_IdiomDayTaskDialog dialog = new Redfarm_IdiomDayTaskDialog(activity, dayTaskResponse);
        dialog.setDialogListener(new Redfarm_IdiomDayTaskDialog.DialogListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();

                // 获取每日任务
                getDayTask();
            }
        });
        dialog.show();
    }

    /**
     * 点击高额任务
     */
    private void clickGaoeTaskDialog() {
        // Reloads the high task list whenever the dialog is dismissed, so the next opening sees
        // the changed state.
        Redfarm_IdiomGaoeTaskDialog dialog = new Redfarm_IdiomGaoeTaskDialog(activity, gaoResponseBean);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 获取高额任务
                getGaoeTask();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The attached activity is the context for every request, dialog and launch here. It is
        // stored before onCreate and onCreateView run.
        this.activity = activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops the download receiver, both timers and both animation loops when the view goes.
        // The next onCreateView builds new timers, and its view setup posts the loops again.
        if (downloader != null) {
            downloader.unRegisterDownloadReceiver();
        }

        // 停掉计时器和飘金币、飘水滴的循环，视图重建（onCreateView、onResume）时再开
        mTimerSalary.stop();
        mTimerStamina.stop();
        handler.removeCallbacks(parabolaCoinsRunnable);
        handler.removeCallbacks(plantParabolaCoinsRunnable);
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in onCreate. Events between onDestroyView
        // and onDestroy still arrive and are handled against the retained binding.
        super.onDestroy();

        // 注销EventBus
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Event bus registration and the handler must both exist before onCreateView, whose
        // animation setup posts its loops to this handler.
        super.onCreate(savedInstanceState);

        // 注册EventBus
        EventDispatcher.getDefault().register(this);

        // Reset on each creation, so the experience fruit value animation in plantTree runs once
        // per fragment instance. plantTree sets it to true after starting that animation.
        SpUtils.putBoolean("isAnimator", false);

        // 创建handler
        this.handler = new MyHandler(this);

        // 判断APP退到后台，此时需要暂停倒计时
        MyActivityLifecycle.observe(new MyActivityLifecycle.AppStatusListener() {
            @Override
            public void onAppStatusChanged(boolean isAppBackground) {
                // Going to the background reports events and pauses two timers. The salary timer
                // is paused while the count is below 60; the stamina timer only while it is
                // running and free stamina is still allowed. Each pause is flagged so onResume can
                // resume it. Nothing happens here when the app returns to the foreground.
                if (isAppBackground) {
                    Log.e("report", "isAppBackground");

                    EventReporter.report();
                    // 工资
                    if (canGetSalaryCoinToday && currentSalary < 60) {
                        if (mTimerSalary != null) {
                            isSalaryTimePause = true;
                            mTimerSalary.pause();
                        }
                    }

                    if (mTimerStamina != null) {
                        if (canGetStaminaToday && TimerState.START == mTimerStamina.getState()) {
                            if (mTimerStamina != null) {
                                isStaminaTimePause = true;
                                mTimerStamina.pause();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 延时播放宝箱飞金币动画
     */
    private void startMoneyBoxAnimal() {
        // The first flight out of the money box starts 200 ms later. MyHandler then repeats every
        // 100 ms.
        if (handler != null)
            handler.sendEmptyMessageDelayed(HANDLER_WHAT, HANDLER_DELAYMILLIS + 100);
    }

    /**
     * 播放金币飞到顶部的动画
     */
    final void startTopCoinsAnimal() {
        // Starts the flight to the top coin icon with no delay.
        if (handler != null)
            handler.sendEmptyMessageDelayed(HANDLER_WHAT_COINS, 0);
    }

    /**
     * An inner class, so it reads the fragment's fields directly; the weak reference is used only
     * to call showAd. Both message kinds share count: a sequence flies one coin at each count from
     * 1 to 4, re-posting itself 100 ms apart, and the fifth message resets count to 0. The money
     * box sequence then shows the interstitial ad, while the top coin sequence just ends.
     */
    class MyHandler extends Handler {
        WeakReference<Redfarm_ChengYuMainFragment> weakReference;

        public MyHandler(Redfarm_ChengYuMainFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Redfarm_ChengYuMainFragment fragment = weakReference.get();

            if (msg.what == HANDLER_WHAT) {
                // 宝箱抖动
                count++;
                if (count > 4) {
                    count = 0;

                    fragment.showAd();
                    return;
                }
                Redfarm_AnimationTool.getInstance().flyCoinFromView(activity, null,
                        dataBinding.imvMoneyBox, 20);

                if (handler != null)
                    handler.sendEmptyMessageDelayed(HANDLER_WHAT, HANDLER_DELAYMILLIS);

            } else if (msg.what == HANDLER_WHAT_COINS) {
                count++;
                // 飞5个金币
                if (count > 4) {
                    count = 0;
                    return;
                }
                Redfarm_AnimationTool.getInstance().flyCoinToView(activity, null,
                        dataBinding.imvMoneyBox, dataBinding.topBar.imvCoin, 26);

                if (handler != null)
                    handler.sendEmptyMessageDelayed(HANDLER_WHAT_COINS, HANDLER_DELAYMILLIS);
            }
        }
    }

    /**
     * 刷新页面数据
     */
    public void refreshPage() {
        // 种菜刷新
        plantTree();

        // 刷新每日任务
        getDayTask();

        // 刷新高额任务
        getGaoeTask();

        // 首页信息查询
        idiomHomePage();

        // The last of five requests sent at once. Their callbacks can arrive in any order, and
        // each one writes only its own part of the screen.
        withdrawCheck();
    }

    /**
     * 提现功能判断
     */
    private void withdrawCheck() {

        // Saves the withdraw flag, then makes the tip blink when withdrawal is allowed or hides it
        // otherwise. The first time withdrawal is allowed, a one-time tip dialog appears. Closing
        // that dialog loads the blessing list if it has not been requested yet.
        RestManager.getInstance().checkWithdraw(activity, new RestManager.WithdrawCheckCallback() {

            @Override
            public void onSuccess(WithdrawCheckResponse response) {
                // A null response or null data leaves both the tip and the stored flag as they
                // were.
                if (response == null || response.data == null)
                    return;

                IdiomSpUtils.setCanWithdraw(response.data.canWithdraw);

                // 判断提现按钮闪烁
                if (response.data.canWithdraw) {
                    dataBinding.topBar.imvWithdrawTip.clearAnimation();
                    dataBinding.topBar.imvWithdrawTip.setVisibility(View.VISIBLE);
                    Animation shake = AnimationUtils.loadAnimation
                            (activity, R.anim.redfarm_step_zajindan_anim_idiom);
                    dataBinding.topBar.imvWithdrawTip.startAnimation(shake);
                } else {
                    dataBinding.topBar.imvWithdrawTip.clearAnimation();
                    dataBinding.topBar.imvWithdrawTip.setVisibility(View.INVISIBLE);
                }

                if (response.data.canWithdraw && !IdiomSpUtils.isWithdrawTipShown()) {
                    IdiomSpUtils.setWithdrawTipShown(true);
                    // 弹窗出来
                    Redfarm_IdiomTixianTipDialog dialog =
                            new Redfarm_IdiomTixianTipDialog(activity);
                    dialog.show();
                    dialog.setOnCloseListener(new Redfarm_IdiomTixianTipDialog.OnCloseListener() {

                        @Override
                        public void onClose() {
                            super.onClose();

                            if (!hasRequestBlessingList)
                                getBlessingList();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    /**
     * EventBus用法
     * 当Subscribe需要执行UI操作时，threadMode 需要设置为 ThreadMode.MAIN，
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  // ThreadMode指定在哪个线程响应此事件
    public void onDrainageApp(DrainageAppEvent event) {
        // Routes download events by type. A home ad is looked up by the package name that onClick
        // saved and reported with type "1". Day and high task ads are marked downloaded by task
        // id, and a String event asks the open task dialog to redraw. Other types are ignored.
        if (event == null) return;

        switch (event.type) {
            case "home_ad":
                DrainageAppInfo info = IdiomSpUtils.getDrainageApp(event.packageName);
                downLoadRecord(info, "1");
                break;
            case "day_task_ad":
                IdiomSpUtils.setTaskAdDownloaded(event.taskId, true);
                EventDispatcher.getDefault().post("updateDialog");    // 根据key的值来区别
                break;
            case "high_task_ad":
                IdiomSpUtils.setTaskAdDownloaded(event.taskId, true);
                EventDispatcher.getDefault().post("hightTaskDialog");    // 根据key的值来区别
                break;
        }
    }

    /**
     * 引流应用下载好了：下载文件名里带着任务（首页广告为包名）、包名和类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDrainageAppDownloaded(DrainageAppInfo info) {
        // Repackages a finished download as a DrainageAppEvent. extentList becomes the type,
        // productId the package name and orderId the task id. The event is posted so onDrainageApp
        // and any other subscriber can handle it.
        DrainageAppEvent event = new DrainageAppEvent();
        event.type = info.extentList;
        event.packageName = info.productId;
        event.taskId = info.orderId;
        EventDispatcher.getDefault().post(event);
    }

    /**
     * 下载记录
     *
     * @param info
     * @param type
     */
    private void downLoadRecord(DrainageAppInfo info, String type) {
        // Reports the download with the given type. A non-null success reloads the home data,
        // which may change or remove the home ad.
        RestManager.getInstance().reportDownload(activity, info, type,
                new RestManager.DownloadRecordCallback() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        super.onSuccess(data);
                        if (data != null) {
                            idiomHomePage();
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        super.onFailure(errCode, errMsg);
                    }
                }
        );
    }

    /**
     * EventBus用法
     * 当Subscribe需要执行UI操作时，threadMode 需要设置为 ThreadMode.MAIN，
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  // ThreadMode指定在哪个线程响应此事件
    public void onChengYuEvent(IdiomEvent event) {
        if (event == null)
            return;

        switch (event.getType()) {
            case "throughSuccessful_b": {
                // A level pass event submits the next level number, which is the saved level plus
                // one (a saved 12 gives "13"), along with the event content. Stamina consumption
                // is submitted after the pass request whether it succeeds or fails.
                RestManager.getInstance().submitIdiomPass(activity, String.valueOf(IdiomSpUtils.getIdiomLevel() + 1)
                        , event.getContent(),
                        new RestManager.IdiomPassCallback() {
                            @Override
                            public void onSuccess(BaseResponse data) {
                                super.onSuccess(data);

                                submitStaminaConsume();
                            }

                            @Override
                            public void onFailure(int errCode, String errMsg) {
                                super.onFailure(errCode, errMsg);

                                submitStaminaConsume();
                            }
                        });
            }
            break;
        }
    }

    /**
     * 首页信息查询
     */
    private void idiomHomePage() {
        // Central refresh, called on resume, after dialogs close and after claims or downloads. A
        // valid response replaces the static idiomHomeResponse and rebuilds the float coins. It
        // also updates stamina, coins, counts, maxSalary and grade, saves user fields, and shows
        // the home ad only when it has a download URL. A null response or a failure changes
        // nothing.
        RestManager.getInstance().getIdiomHome(activity, new RestManager.IdiomHomeCallback() {
            @Override
            public void onFailure(int errCode, String errMsg) {

                super.onFailure(errCode, errMsg);
            }

            @Override
            public void onSuccess(IdiomHomeResponse response) {
                super.onSuccess(response);

                if (response == null || response.data == null) {
                    return;
                }

                idiomHomeResponse = response;

                // 刷新浮动金币
                replseCoin(response);

                // 体力状态
                setTvStamina(response.data.stamina + "");

                // 金额
                dataBinding.topBar.tvCoin.setText(String.valueOf(response.data.coins));
                // The top counter and the stored coin count both take the server value, replacing
                // any local change made since the last refresh.
                UserManager.setCoins(response.data.coins);

                // 体力功能
                checkStamina(response.data.stamina);

                // 昵称
                dataBinding.topBar.tvNickname.setText(response.data.nickname);

                // 红包次数
                if (response.data.redPackage != null) {
                    dataBinding.tvRedPackageCount.setText("还剩" + response.data.redPackage.remainCount + "次");
                }

                // 摇一摇次数
                if (response.data.shake != null) {
                    dataBinding.tvShakeCount.setText("还剩" + response.data.shake.remainCount + "次");
                }

                // 工资最大数
                maxSalary = response.data.maxSalary;
                // A new maximum takes effect at the end of the next salary cycle, which compares
                // the shown count against it.
                dataBinding.tvMaxSalary.setText("" + maxSalary);

                // 成语大神等级
                ViewTextHelper.setText(dataBinding.floatCoinLayout.tvGrade, "" + response.data.grade);

                // 存储用户信息
                IdiomSpUtils.setNickname(response.data.nickname);
                // The saved level is the base for the level number that onChengYuEvent submits
                // after a pass.
                IdiomSpUtils.setIdiomLevel(response.data.level);
                IdiomSpUtils.saveTaskState(response.data.taskState);
                IdiomSpUtils.setCoins(response.data.coins);
                IdiomSpUtils.saveUserState(response.data.userState);
                // A home ad without a download URL is treated like no ad and its area stays
                // invisible. Its image loads only while the fragment is attached.
                if (response.data.homeAd == null || TextUtils.isEmpty(response.data.homeAd.downloadUrl)) {
                    dataBinding.llHomeAd.setVisibility(View.INVISIBLE);
                } else {
                    dataBinding.llHomeAd.setVisibility(View.VISIBLE);
                    if (dataBinding.imvHomeAd != null && getActivity() != null) {
                        Glide.with(Redfarm_ChengYuMainFragment.this).load(response.data.homeAd.imageUrl).into(dataBinding.imvHomeAd);
                    }
                }

            }
        });
    }

    /**
     * 重新计算环形
     */
    private void restarSalaryProgress() {
        // Called after a salary claim. A fresh cycle starts from an empty bar, and the count drops
        // to 0, which is both shown and saved.
        if (mTimerSalary != null) {
            // 重置进度
            mTimerSalary.reset();
            mTimerSalary.start();

            // 重置text
            currentSalary = 0;
            dataBinding.tvSalary.setText(currentSalary + "");
            IdiomSpUtils.setSalary(currentSalary);
        }
    }

    /**
     * 获取工资
     */
    private void getSalary() {
        // Claims the number currently shown and pauses the timer, so the count cannot change while
        // the dialog is open. The claim uses rate 1, restartSalary true, no float slot (-1) and no
        // home refresh on dismiss. Success restarts the salary from 0; cancel resumes the timer.
        // An empty label does nothing.
        String currentCoin = dataBinding.tvSalary.getText().toString();

        if (TextUtils.isEmpty(currentCoin)) {
            return;
        }

        int num = Integer.parseInt(currentCoin);

        // 先暂停倒计时
        if (mTimerSalary != null) {
            mTimerSalary.pause();
        }

        getCoins(num, "idiom_salary_reward", "", -1, false, false, true, 1, false);
    }

    /**
     * 判断体力能否领取
     */
    private void checkStamina(int stamina) {
        // Sets the stamina countdown from the server's stamina value. If free stamina is used up
        // for today, or stamina is 8 or 9, the saved remainder is cleared, the label shows "00:00"
        // and the timer stops. At 10 or more, the full label appears and the timer stops. At 7 or
        // less, a timer that is not running is rebuilt and started, from the saved remainder if
        // there is one (250000 ms gives a 250 s run) or from the full 10 minutes. A timer that is
        // already running is left alone.
        if (!canGetStaminaToday) {
            IdiomSpUtils.setStaminaCountDownTime(0L);
            setTvStaminaState("00:00");
            if (mTimerStamina != null) {
                mTimerStamina.stop();
            }
        } else {
            if (stamina >= 10) {
                IdiomSpUtils.setStaminaCountDownTime(0L);
                setTvStaminaState("已满");
                if (mTimerStamina != null) {
                    mTimerStamina.stop();
                }
            } else if (7 < stamina && stamina < 10) {
                IdiomSpUtils.setStaminaCountDownTime(0L);
                setTvStaminaState("00:00");
                if (mTimerStamina != null) {
                    mTimerStamina.stop();
                }
            } else {
                // 计时器未处于运行状态时才重新开始
                if (mTimerStamina != null && mTimerStamina.getState() != TimerState.START) {
                    // The old timer is reset before initStaminaTimer replaces it with a new
                    // object.
                    mTimerStamina.reset();
                    if (IdiomSpUtils.getStaminaCountDownTime() > 0) {
                        initStaminaTimer(IdiomSpUtils.getStaminaCountDownTime());
                    } else {
                        initStaminaTimer(millisInFutureStamina);
                    }
                    mTimerStamina.start();
                }
            }
        }

    }

    /**
     * 提交领取体力
     * 每天领取次数用完以后, canGetStaminaToday 改为 false
     */
    private void getStaminaSubmit() {
        // Requests one free stamina when the countdown ends. Success clears the saved remainder
        // and reloads the home data, whose checkStamina starts a fresh 10-minute countdown while
        // stamina is still 7 or less. A failure with code -1 is silent and keeps the daily flag.
        // Any other code stops free stamina for this instance and shows the server message.
        RestManager.getInstance().submitStamina(activity, "online_free_stamina", 3, 0, new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse data) {
                super.onSuccess(data);

                // 重置倒计时，用于APP重启计时
                IdiomSpUtils.setStaminaCountDownTime(0L);

                // 刷新首页
                idiomHomePage();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
                if (errCode != -1) {
                    canGetStaminaToday = false;
                    ToastUtils.show(errMsg);
                }
            }
        });

    }

    /**
     * 更新成语大神等级
     */
    private void updateGrade() {
        // Asks the server to upgrade the grade and shows the new grade if one comes back. Failures
        // with a code other than -1 show the server message.
        RestManager.getInstance().upgradeGrade(activity, new RestManager.UpgradeGradeCallback() {
            @Override
            public void onSuccess(IdiomGradeResponse response) {
                super.onSuccess(response);

                if (response != null && response.data != null && !TextUtils.isEmpty(response.data.grade)) {
                    ViewTextHelper.setText(dataBinding.floatCoinLayout.tvGrade, "" + response.data.grade);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
                if (errCode != -1) {
                    ToastUtils.show(errMsg);
                }
            }
        });
    }

    /**
     * 闯关成功后提交一次体力消耗
     */
    private void submitStaminaConsume() {
        // Success reloads the home data, so the lowered stamina and the countdown state appear.
        // Failures show the message.
        RestManager.getInstance().submitStamina(activity, "stamina_consume", 0, 1, new RestManager.MissionCallback() {

            @Override
            public void onSuccess(RewardResponse data) {
                super.onSuccess(data);

                // 刷新首页
                idiomHomePage();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);

                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 查询下一关，无提示时直接进入游戏
     */
    private void idiomQueryNext() {
        // A response without data, or with an empty message, enters the game at once. A message
        // instead opens the stamina gain dialog; closing it reloads the home data but does not
        // enter the game. The dialog is skipped when the activity is finishing or destroyed.
        RestManager.getInstance().queryNextIdiom(activity, new RestManager.IdiomNextCallback() {

            @Override
            public void onSuccess(IdiomNextResponse response) {
                super.onSuccess(response);

                if (response.data != null) {
                    if (TextUtils.isEmpty(response.data.message)) {
                        clickEnterChengYuGame();
                    } else {
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            Redfarm_IdiomStaminaGainDialog dialog =
                                    new Redfarm_IdiomStaminaGainDialog(activity, response);
                            dialog.show();
                            dialog.setOnCloseListener(new Redfarm_IdiomStaminaGainDialog.OnCloseListener() {
                                @Override
                                public void onClose() {
                                    super.onClose();

                                    idiomHomePage();
                                }
                            });
                        }
                    }
                } else {
                    clickEnterChengYuGame();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
                if (errCode != -1) {
                    ToastUtils.show(errMsg);
                }
            }
        });
    }

    /**
     * 获取每日任务
     */
    private void getDayTask() {
        // Keeps the last valid day task response for clickDayTaskDialog. Null responses and
        // failures keep the previous one.
        RestManager.getInstance().getDayTask(activity, new RestManager.DayTaskCallback() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
            }

            @Override
            public void onSuccess(DayTaskResponse response) {
                super.onSuccess(response);

                if (response == null || response.data == null) {
                    return;
                }
                dayTaskResponse = response;
            }
        });
    }

    /**
     * 获取高额任务
     */
    private void getGaoeTask() {
        // Keeps the last valid high task response for clickGaoeTaskDialog. Null responses and
        // failures keep the previous one.
        RestManager.getInstance().getHighTask(activity, new RestManager.HighTaskCallback() {
            @Override
            public void onSuccess(HighTaskResponse response) {
                super.onSuccess(response);

                if (response == null || response.data == null) {
                    return;
                }

                gaoResponseBean = response;

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
            }
        });
    }

    /**
     * 种树
     */
    private void plantTree() {
        // Stores the response for the egg page and for the experience claim, then updates the
        // entries from it. A failure or a null response leaves the screen unchanged.
        RestManager.getInstance().getPlantTree(activity, new RestManager.PlantTreeCallback() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
            }

            @Override
            public void onSuccess(PlantTreeResponse response) {
                super.onSuccess(response);
                if (response == null || response.data == null) {
                    return;
                }
                plantTreeResponse = response;

                // An empty withdraw list hides the cattle entry. Otherwise the feature switch may
                // show the cattle entry in place of the experience entry, and the first withdraw
                // amount appears with a yuan suffix.
                if (response.data.withdrawList == null || response.data.withdrawList.size() <= 0) {
                    dataBinding.cattleEntry.setVisibility(View.GONE);
                } else {

                    // 种菜图标开关
                    if (FeatureSwitch.isEnabled()) {
                        dataBinding.cattleEntry.setVisibility(View.VISIBLE);
                        dataBinding.experienceEntry.setVisibility(View.GONE);
                    }

                    dataBinding.tvPlantWithdraw.setText(response.data.withdrawList.get(0).amount + "元");
                }

                // A positive experienceCount runs a 10-minute experience timer whose start is
                // saved in preferences, so it survives restarts. If the saved start is more than
                // 10 whole minutes old, the fruit is claimed right away. Otherwise the entry is
                // shown, and the first time in this instance the value animation and countdown
                // view continue from the elapsed point.
                if (response.data.experienceCount > 0) {
                    boolean isStart = SpUtils.getBoolean("time_start", false);
                    try {
                        if (isStart) {
                            Long startTime = SpUtils.getLong("startTime", -1L);
                            Long lastTime = System.currentTimeMillis();
                            // Integer division keeps whole minutes only, so 4 min 59 s elapsed
                            // gives 4.
                            Long elapsedMinutes = (lastTime - startTime) / 1000 / 60;
                            if (elapsedMinutes > 10) {
                                // 当时间大于10分钟时，领取体验果实
                                experGuo();
                            } else {
                                dataBinding.experienceEntry.setVisibility(View.VISIBLE);
                                dataBinding.cattleEntry.setVisibility(View.GONE);

                                // 是否需要重新播放ValueAnimator动画
                                if (!SpUtils.getBoolean("isAnimator", false)) {
                                    tiyanAccount = response.data.experienceList.get(0).amount;
                                    Float fullAmount = Float.valueOf(tiyanAccount);
                                    // The animation starts from the share already earned. For an
                                    // amount of "0.30" and 4 elapsed minutes, the ratio is 4 / 10
                                    // = 0.4 and the start is 0.12. The value then rises linearly
                                    // to 0.30 over 600000 - 240000 = 360000 ms.
                                    String elapsedRatio = ArithmeticUtils.division
                                            (elapsedMinutes.toString(), String.valueOf(10.0F), 4);

                                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(
                                            Float.valueOf(ArithmeticUtils.multiply
                                                    (tiyanAccount
                                                            , elapsedRatio
                                                            , 4)),
                                            fullAmount);
                                    valueAnimator.setDuration(600000 - (elapsedMinutes * 1000 * 60));
                                    valueAnimator.setRepeatMode(ValueAnimator.RESTART);
                                    valueAnimator.setRepeatCount(0);
                                    valueAnimator.setInterpolator(new LinearInterpolator());
                                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            // Text longer than five characters is cut to two
                                            // digits after the point. "0.12345" has its point at
                                            // index 1 and becomes "0.12"; shorter text such as
                                            // "0.3" is shown as is.
                                            int dotIndex = animation.getAnimatedValue().toString().indexOf(".");
                                            if (dataBinding.tvExperienceAmount != null) {
                                                if (animation.getAnimatedValue().toString().length() > 5) {
                                                    dataBinding.tvExperienceAmount.setText(animation.getAnimatedValue().toString().substring(0, dotIndex + 3) + "元");
                                                } else {
                                                    dataBinding.tvExperienceAmount.setText(animation.getAnimatedValue().toString() + "元");
                                                }
                                            }

                                        }
                                    });
                                    valueAnimator.start();
                                    // The countdown view runs for the same remaining time and
                                    // calls experGuo when it ends.
                                    dataBinding.experienceCountDownView.setTime(600000 - (elapsedMinutes * 1000 * 60), Redfarm_ChengYuMainFragment.this::experGuo, false);
                                    SpUtils.putBoolean("isAnimator", true);
                                }
                            }
                        } else {
                            // First start: animates from 0 to the full amount over 10 minutes,
                            // saves the start flag and time, and starts the countdown that claims
                            // the fruit when it ends.
                            dataBinding.experienceEntry.setVisibility(View.VISIBLE);
                            dataBinding.cattleEntry.setVisibility(View.GONE);
                            // 是否需要重新播放ValueAnimator动画
                            if (!SpUtils.getBoolean("isAnimator", false)) {
                                tiyanAccount = response.data.experienceList.get(0).amount;
                                Float fullAmount = Float.valueOf(tiyanAccount);

                                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, fullAmount);
                                valueAnimator.setDuration(600000);
                                valueAnimator.setRepeatMode(ValueAnimator.RESTART);
                                valueAnimator.setRepeatCount(0);
                                valueAnimator.setInterpolator(new LinearInterpolator());
                                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        int dotIndex = animation.getAnimatedValue().toString().indexOf(".");
                                        if (dataBinding.tvExperienceAmount != null) {
                                            if (animation.getAnimatedValue().toString().length() > 5) {
                                                dataBinding.tvExperienceAmount.setText(animation.getAnimatedValue().toString().substring(0, dotIndex + 3) + "元");
                                            } else {
                                                dataBinding.tvExperienceAmount.setText(animation.getAnimatedValue().toString() + "元");
                                            }
                                        }

                                    }
                                });
                                valueAnimator.start();
                                SpUtils.putBoolean("time_start", true);
                                SpUtils.putLong("startTime", KeyDecoder.currentTimeMillis());
                                dataBinding.experienceCountDownView.setTime(600000, Redfarm_ChengYuMainFragment.this::experGuo, false);
                                SpUtils.putBoolean("isAnimator", true);
                            }
                        }
                    } catch (Exception e) {
                        // 体验果实的数据不对：同拿不到数据时一样不显示入口
                        e.printStackTrace();
                        // A parse failure or an empty experience list hides the entry, the same as
                        // having no experience at all.
                        dataBinding.experienceEntry.setVisibility(View.GONE);
                    }
                } else {
                    dataBinding.experienceEntry.setVisibility(View.GONE);

                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void entryGameAppActivity(String event) {
        // The String event "entryGameAppActivity" enters the game through the same path as a tap
        // that needs no stamina message.
        if (event.equals("entryGameAppActivity")) {
            clickEnterChengYuGame();
        }
    }

    /**
     * 体验果实
     */
    private void experGuo() {
        // Converts the first experience amount to an integer by multiplying it by 10000 ("0.5"
        // gives 5000) and submits that as a mission reward. Success hides the entry, stores the
        // returned coins and stamina, and shows the result dialog with the amount text. It then
        // submits the experience record, and that record's success reloads the plant tree. Failure
        // also hides the entry. Nothing happens before plantTree has stored a response.
        int account = 0;
        if (plantTreeResponse == null) {
            return;
        }


        double typeOne = Float.valueOf(plantTreeResponse.data.experienceList.get(0).amount) * 10000;
        account = (int) typeOne;


        RestManager.getInstance().submitMissionReward(activity, "01_experience_page_free", account, 0, new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse data) {
                super.onSuccess(data);
                if (data == null || data.data == null) {
                    return;
                }
                dataBinding.experienceEntry.setVisibility(View.GONE);

                // 本地存储金币
                UserDataManager.getInstance().addCoins(data.data.coinDelta);

                // 本地存储体力及金币
                UserManager.saveBalance(data.data.coins
                        , data.data.stamina);

                Redfarm_IdiomUpdateForCattleDialog dialogUpdate = new Redfarm_IdiomUpdateForCattleDialog(activity, tiyanAccount);
                dialogUpdate.show();

                RestManager.getInstance().submitExperience
                        (activity, plantTreeResponse.data.experienceList.get(0).id, plantTreeResponse.data.experienceList.get(0).amount,
                                "01_experience_page_free",
                                new RestManager.ExperienceCallback() {
                                    @Override
                                    public void onFailure(int errCode, String errMsg) {
                                        super.onFailure(errCode, errMsg);
                                    }

                                    @Override
                                    public void onSuccess(BaseResponse data) {
                                        super.onSuccess(data);
                                        plantTree();
                                    }
                                });


            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
                if (dataBinding.experienceEntry != null) {
                    dataBinding.experienceEntry.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A flag set by the game activity makes this screen open the game again at once.
        if (AppActivity.needBackGame) {
            AppActivity.entryAppActivity(activity);
        }

        // Clearing the pause flag lets both animation loops start rounds again. The page and user
        // data reload, and only the timers the background listener paused are resumed.
        isPause = false;

        // 页面回来刷新首页
        this.refreshPage();
        // 刷新用户信息
        initUserInfo();
        // 成语大神排行榜
        loadLeaderBoard();
        // 计时器从暂停位置重跑
        if (isSalaryTimePause && mTimerSalary != null) {
            isSalaryTimePause = false;
            mTimerSalary.resume();
        }

        if (isStaminaTimePause && mTimerStamina != null) {
            isStaminaTimePause = false;
            mTimerStamina.resume();
        }

        if (!hasRequestBlessingList) {
            getBlessingList();
        }

        // 宝箱领取金额
        if (IdiomSpUtils.isMoneyBoxPending()) {
            // The pending flag is cleared before the dialog opens, so the dialog appears only
            // once. On success the counter animates from the stored coin count to the new value,
            // and coins fly to the top icon.
            IdiomSpUtils.setMoneyBoxPending(false);
            Redfarm_IdiomMoneyBoxDialog dialog = new Redfarm_IdiomMoneyBoxDialog(activity);
            dialog.setOnCoinsGetSuccessListener(new Redfarm_IdiomMoneyBoxDialog.OnCoinsGetSuccessListener() {
                @Override
                public void onSuccessWithCoins(int coins) {
                    // 领取成功之后：金币数增长，并播放金币飞到顶部的动画
                    Redfarm_AnimationTool.getInstance().animateTextNumber(dataBinding.topBar.tvCoin, IdiomSpUtils.getCoins(), coins);
                    startTopCoinsAnimal();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the flag changes here. The timers keep running until the background listener in
        // onCreate pauses them.
        isPause = true;
    }

    /**
     * 浮动金币刷新
     *
     * @param response
     */
    private void replseCoin(IdiomHomeResponse response) {
        //重置view
        resetFloat();

        // Starts from all four slots hidden. For each float coin, the slot with the same index is
        // filled in, its parent view is shown and enabled, and the view is tagged with the coin
        // for onClick. Entries past the fourth have no slot and are skipped; a missing list leaves
        // every slot hidden.
        if (response == null || response.data == null ||
                response.data.floatCoins == null) {
            return;
        }

        for (int i = 0; i < response.data.floatCoins.size(); i++) {
            IdiomHomeResponse.Data.FloatCoin info = response.data.floatCoins.get(i);
            TextView tv = viewFloatCoinHashMap.get(i);
            if (tv != null && tv.getParent() != null) {
                tv.setText(String.valueOf(info.coins));

                View view = (View) tv.getParent();
                view.setVisibility(View.VISIBLE);
                view.setClickable(true);
                view.setTag(info);
            }
        }
        //添加浮动动画
        addFloatAnim();

    }

    /**
     * 浮动金币重置
     */
    private void resetFloat() {
        // Does nothing before the binding exists. Otherwise every slot is hidden, unclickable and
        // still.
        if (dataBinding == null || dataBinding.floatCoinLayout == null) {
            return;
        }

        viewFloatCoinHashMap.clear();

        viewFloatCoinHashMap.put(0, dataBinding.floatCoinLayout.tvCoin1);
        viewFloatCoinHashMap.put(1, dataBinding.floatCoinLayout.tvCoin2);
        viewFloatCoinHashMap.put(2, dataBinding.floatCoinLayout.tvCoin3);
        viewFloatCoinHashMap.put(3, dataBinding.floatCoinLayout.tvCoin4);

        dataBinding.floatCoinLayout.rlCoin1.clearAnimation();
        dataBinding.floatCoinLayout.rlCoin1.setVisibility(View.INVISIBLE);
        dataBinding.floatCoinLayout.rlCoin1.setClickable(false);

        dataBinding.floatCoinLayout.rlCoin2.clearAnimation();
        dataBinding.floatCoinLayout.rlCoin2.setVisibility(View.INVISIBLE);
        dataBinding.floatCoinLayout.rlCoin2.setClickable(false);

        dataBinding.floatCoinLayout.rlCoin3.clearAnimation();
        dataBinding.floatCoinLayout.rlCoin3.setVisibility(View.INVISIBLE);
        dataBinding.floatCoinLayout.rlCoin3.setClickable(false);

        dataBinding.floatCoinLayout.rlCoin4.clearAnimation();
        dataBinding.floatCoinLayout.rlCoin4.setVisibility(View.INVISIBLE);
        dataBinding.floatCoinLayout.rlCoin4.setClickable(false);
    }

    /**
     * 浮动动画添加
     */
    private void addFloatAnim() {
        // Starts the float animation only on slots that replseCoin made visible. Each slot gets
        // its own loaded animation instance.
        if (dataBinding.floatCoinLayout.rlCoin1.getVisibility() == View.VISIBLE) {
            dataBinding.floatCoinLayout.rlCoin1.startAnimation(AnimationUtils.loadAnimation
                    (activity, R.anim.redfarm_step_coin_anim));
        }

        if (dataBinding.floatCoinLayout.rlCoin2.getVisibility() == View.VISIBLE) {
            dataBinding.floatCoinLayout.rlCoin2.startAnimation(AnimationUtils.loadAnimation
                    (activity, R.anim.redfarm_step_coin_anim));
        }

        if (dataBinding.floatCoinLayout.rlCoin3.getVisibility() == View.VISIBLE) {
            dataBinding.floatCoinLayout.rlCoin3.startAnimation(AnimationUtils.loadAnimation
                    (activity, R.anim.redfarm_step_coin_anim));
        }

        if (dataBinding.floatCoinLayout.rlCoin4.getVisibility() == View.VISIBLE) {
            dataBinding.floatCoinLayout.rlCoin4.startAnimation(AnimationUtils.loadAnimation
                    (activity, R.anim.redfarm_step_coin_anim));
        }
    }

    /**
     * 浮动金币领取
     *
     * @param info
     * @param coinIndex
     */
    private void floatCoin(IdiomHomeResponse.Data.FloatCoin info, int coinIndex) {
        // With the feature switch on, a rewarded video comes first and its reward opens the claim
        // dialog. With the switch off, the claim dialog opens directly. Both paths use rate 2 and
        // the mission id plus "_double" for the doubled claim.
        if (info == null) {
            return;
        }

        // 看视频再领加倍
        if (FeatureSwitch.isEnabled()) {
            showVideo(info, coinIndex);
        } else {
            // 普通领金币
            getCoins(info.coins, info.missionId, info.missionId + "_double"
                    , coinIndex, true, true
                    , false, 2, false);
        }
    }

    /**
     * 获取金币
     *
     * @param num
     * @param missionId
     * @param missionIdDouble
     * @param coinIndex       浮动金币序号，小于等于0时不是浮动金币
     * @param isGetIdiomInfo  关闭弹窗，刷新接口
     * @param isFloatCoin     是否为浮动金币 更改显示
     * @param restartSalary   是否重置环形进度
     * @param rate            翻倍倍数
     * @param hasDoubleVideo  是否为摇一摇（5倍视频翻倍）
     */
    private void getCoins(int num, String missionId, String missionIdDouble, int coinIndex
            , boolean isGetIdiomInfo, boolean isFloatCoin, boolean restartSalary
            , int rate, boolean hasDoubleVideo) {

        // Opens the claim dialog for num coins. Its video option dismisses the dialog and submits
        // num * rate under missionIdDouble through getDoubleCoins, so a 20-coin shake at rate 5
        // submits 100. A coinIndex above 0 names a float slot to hide after a claim. restartSalary
        // restarts the salary, hasDoubleVideo lowers the shake count, and isGetIdiomInfo reloads
        // the home data when the dialog closes.
        Redfarm_IdiomGoldCoinsGuarantDialog dialogGoldCoinGuarant = new Redfarm_IdiomGoldCoinsGuarantDialog(activity)
                .setBottomFLAdUnit(AdUnits.getBottomFeedUnit())
                .setVideoUnit(AdUnits.getDoubleVideoUnit(), "金币翻倍")
                .setCoinDelta(num, isFloatCoin, false)
                .setMissionId(missionId, missionIdDouble)
                .setVideoPlayListener(new Redfarm_IdiomGoldCoinsGuarantDialog.VideoPlayListener() {
                    @Override
                    public void onPlayVideo(Redfarm_IdiomGoldCoinsGuarantDialog dialog) {
                        super.onPlayVideo(dialog);
                        // Dismissing here also fires the dismiss listener set below. When
                        // isGetIdiomInfo is set, the home data therefore reloads before the
                        // doubled claim returns.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // 视频看完后按倍率领取
                        getDoubleCoins(missionIdDouble, num * rate, coinIndex
                                , isGetIdiomInfo, isFloatCoin, restartSalary, hasDoubleVideo);
                    }
                })
                .setCloseFullFLUnit(AdUnits.getCloseFullUnit(), true);

        if (hasDoubleVideo) {
            dialogGoldCoinGuarant.setTvDoubleVideo("5倍");
        }

        dialogGoldCoinGuarant.displaySafely(activity);

        dialogGoldCoinGuarant.setOnCoinsGetSuccessListener(new Redfarm_IdiomGoldCoinsGuarantDialog.OnCoinsGetSuccessListener() {
            @Override
            public void onCoinsGetSuccess() {
                // Called when the normal claim succeeds inside the dialog. The same follow-up
                // steps run in getDoubleCoins for the doubled claim.
                super.onCoinsGetSuccess();

                // 领取以后去除浮动金币
                if (coinIndex > 0) {
                    hideFloatCoin(coinIndex);
                }

                // 领取以后重置工资
                if (restartSalary) {
                    restarSalaryProgress();
                }

                // 如果是摇一摇则数量减少
                if (hasDoubleVideo) {
                    try {
                        // Lowers the local shake count by one ("3" becomes "2"), so the label
                        // updates before the next home refresh. A missing or non-numeric count is
                        // ignored.
                        int count = Integer.parseInt(idiomHomeResponse.data.shake.remainCount);
                        idiomHomeResponse.data.shake.remainCount = (count - 1) + "";
                        dataBinding.tvShakeCount.setText("还剩" + idiomHomeResponse.data.shake.remainCount + "次");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPiggyBankAnimate() {
                super.onPiggyBankAnimate();

                // The dialog asks for the money box animation. Coins fly out of the box, and the
                // interstitial ad follows the last flight.
                startMoneyBoxAnimal();
            }

            @Override
            public void onCancel() {
                // Cancelling makes all four float slots clickable again, not just the tapped one.
                // It also resumes the salary timer that getSalary paused.
                super.onCancel();

                // 重置浮动金币，改为可点击
                if (coinIndex > 0) {
                    dataBinding.floatCoinLayout.rlCoin1.setClickable(true);
                    dataBinding.floatCoinLayout.rlCoin2.setClickable(true);
                    dataBinding.floatCoinLayout.rlCoin3.setClickable(true);
                    dataBinding.floatCoinLayout.rlCoin4.setClickable(true);
                }

                // 重新开始计时
                if (restartSalary) {
                    if (mTimerSalary != null)
                        mTimerSalary.resume();
                }
            }
        });
        dialogGoldCoinGuarant.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The home data reloads on any dismissal, whether the claim succeeded or was
                // cancelled.
                if (isGetIdiomInfo) {
                    // 成语界面金额发生变化
                    idiomHomePage();
                }
            }
        });
    }

    /**
     * 领取翻倍金额
     *
     * @param missionIdDouble
     * @param num
     * @param coinIndex
     * @param isGetIdiomInfo
     * @param isFloatCoin
     * @param restartSalary
     * @param hasDoubleVideo
     */
    private void getDoubleCoins(String missionIdDouble
            , int num, int coinIndex, boolean isGetIdiomInfo, boolean isFloatCoin
            , boolean restartSalary
            , boolean hasDoubleVideo) {
        // Submits the multiplied amount. Success stores the new balance and posts "myPetCoin" so
        // refreshCoin redraws the counter. It then repeats the follow-up steps of a normal claim
        // and shows a result dialog without video that carries the piggy bank value. Failure
        // undoes the waiting state the same way a cancel does in getCoins.
        RestManager.getInstance().submitMissionReward(activity, missionIdDouble, num, 0,
                new RestManager.MissionCallback() {
                    @Override
                    public void onSuccess(RewardResponse data) {
                        // 本地存储数据
                        UserDataManager.getInstance().addCoins(data.data.coinDelta);
                        UserManager.saveBalance(data.data.coins, data.data.stamina);

                        EventDispatcher.getDefault().post("myPetCoin");    // 根据key的值来区别

                        // 领取以后去除浮动金币
                        if (coinIndex > 0) {
                            hideFloatCoin(coinIndex);
                        }

                        // 领取以后重置工资
                        if (restartSalary) {
                            restarSalaryProgress();
                        }

                        if (hasDoubleVideo) {
                            try {
                                int count = Integer.parseInt(idiomHomeResponse.data.shake.remainCount);
                                idiomHomeResponse.data.shake.remainCount = (count - 1) + "";
                                dataBinding.tvShakeCount.setText("还剩" + idiomHomeResponse.data.shake.remainCount + "次");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The result dialog takes the server's coinDelta, not the requested
                        // amount, and empty mission ids, so it offers no further doubling.
                        Redfarm_IdiomGoldCoinsGuarantDialog dialogGoldCoinGuarant = new Redfarm_IdiomGoldCoinsGuarantDialog(activity)
                                .setBottomFLAdUnit(AdUnits.getBottomFeedUnit())
                                .setCoinDelta(data.data.coinDelta, isFloatCoin, true)
                                .setMissionId("", "")
                                .setPiggyBank(data.data.piggyBank)
                                .setCloseFullFLUnit(AdUnits.getCloseFullUnit(), true);

                        if (hasDoubleVideo) {
                            dialogGoldCoinGuarant.setTvDoubleVideo("5倍");
                        }
                        dialogGoldCoinGuarant.displaySafely(activity);
                        dialogGoldCoinGuarant.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (isGetIdiomInfo) {
                                    // 领取双倍后弹窗消失 成语界面金额发生变化
                                    idiomHomePage();
                                }
                            }
                        });

                        dialogGoldCoinGuarant.setOnCoinsGetSuccessListener(new Redfarm_IdiomGoldCoinsGuarantDialog.OnCoinsGetSuccessListener() {
                            @Override
                            public void onPiggyBankAnimate() {
                                startMoneyBoxAnimal();
                            }
                        });

                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // Code -1 fails silently. Any other code shows the server message before
                        // the slots and the salary timer are released.
                        if (errCode != -1) {
                            ToastUtils.show(errMsg);
                        }

                        // 重置浮动金币，改为可点击
                        if (coinIndex > 0) {
                            dataBinding.floatCoinLayout.rlCoin1.setClickable(true);
                            dataBinding.floatCoinLayout.rlCoin2.setClickable(true);
                            dataBinding.floatCoinLayout.rlCoin3.setClickable(true);
                            dataBinding.floatCoinLayout.rlCoin4.setClickable(true);
                        }

                        // 重新开始计时
                        if (restartSalary) {
                            if (mTimerSalary != null)
                                mTimerSalary.resume();
                        }
                    }
                });
    }

    /**
     * 隐藏已领取的浮动金币
     *
     * @param coinIndex 金币序号
     */
    private void hideFloatCoin(int coinIndex) {
        // Only indexes 1 to 4 have any effect. A running float animation is cancelled and cleared
        // before its slot is hidden.
        if (coinIndex == 1) {
            if (dataBinding.floatCoinLayout.rlCoin1 != null) {
                if (dataBinding.floatCoinLayout.rlCoin1.getAnimation() != null) {
                    dataBinding.floatCoinLayout.rlCoin1.getAnimation().cancel();
                    dataBinding.floatCoinLayout.rlCoin1.clearAnimation();
                }
                dataBinding.floatCoinLayout.rlCoin1.setVisibility(View.INVISIBLE);
            }
        }

        if (coinIndex == 2) {
            if (dataBinding.floatCoinLayout.rlCoin2 != null) {
                if (dataBinding.floatCoinLayout.rlCoin2.getAnimation() != null) {
                    dataBinding.floatCoinLayout.rlCoin2.getAnimation().cancel();
                    dataBinding.floatCoinLayout.rlCoin2.clearAnimation();
                }
                dataBinding.floatCoinLayout.rlCoin2.setVisibility(View.INVISIBLE);
            }
        }

        if (coinIndex == 3) {
            if (dataBinding.floatCoinLayout.rlCoin3 != null) {
                if (dataBinding.floatCoinLayout.rlCoin3.getAnimation() != null) {
                    dataBinding.floatCoinLayout.rlCoin3.getAnimation().cancel();
                    dataBinding.floatCoinLayout.rlCoin3.clearAnimation();
                }
                dataBinding.floatCoinLayout.rlCoin3.setVisibility(View.INVISIBLE);
            }
        }

        if (coinIndex == 4) {
            if (dataBinding.floatCoinLayout.rlCoin4 != null) {
                if (dataBinding.floatCoinLayout.rlCoin4.getAnimation() != null) {
                    dataBinding.floatCoinLayout.rlCoin4.getAnimation().cancel();
                    dataBinding.floatCoinLayout.rlCoin4.clearAnimation();
                }
                dataBinding.floatCoinLayout.rlCoin4.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 看了视频能翻倍领取金币
     *
     * @param info      金币信息
     * @param coinIndex
     */
    private void showVideo(IdiomHomeResponse.Data.FloatCoin info, int coinIndex) {
        // Loads the ad config, then tries its sources in order. A failed config load ends the path
        // without a message.
        loadingLocal(info, coinIndex);
    }

    /**
     * @param updatRewaVideoBean
     * @param info
     * @param coinIndex
     */
    private void showRewarVideo(AdConfigResponse updatRewaVideoBean, IdiomHomeResponse.Data.FloatCoin info, int coinIndex) {
        // An empty config list stops the path here. Otherwise the claim amount, slot and mission
        // id are stored for the listener, and the first source is tried.
        if (updatRewaVideoBean.data == null || updatRewaVideoBean.data.configs == null || updatRewaVideoBean.data.configs.size() <= 0) {
            return;
        }

        this.updatRewaVideoBean = updatRewaVideoBean;
        this.updatRewaVideoBeanNum = info.coins;
        this.updatRewaVideoBeanCoinIndex = coinIndex;
        this.adIndex = 0;
        applyAdvertising(adIndex, this.updatRewaVideoBean, this.updatRewaVideoBeanCoinIndex, info.missionId);
    }

    private void loadingLocal(IdiomHomeResponse.Data.FloatCoin info, int coinIndex) {

        AdConfigLoader.getInstance().load(activity, new AdConfigLoader.Callback() {
            @Override
            public void onSuccess(AdConfigResponse data) {
                showRewarVideo(data, info, coinIndex);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 广告请求
     *
     * @param currentPosition
     * @param adData
     * @param coinIndex
     */
    private void applyAdvertising(int currentPosition, AdConfigResponse adData, int coinIndex, String missionId) {
        // 记下正在试的广告源：加载失败时从它的下一条接着试
        adIndex = currentPosition;
        AdRequest adRequest = new AdRequest();

        // 奖励任务Id
        adRequest.missionId = missionId;
        adRequest.position = "首页悬浮金币";  // 主界面浮动金币中的视频
        this.missionId = missionId;
        // Loads the config at currentPosition. If the platform is not loaded at once, the method
        // recurses to the next index and stops after the last one. A loaded platform that is ready
        // is shown at once. One that is loaded but not ready sets showAd so onLoaded shows it, and
        // only the first source shows the wait toast.
        AdConfigResponse.AdConfig adConfig = adData.data.configs.get(currentPosition);
        adRequest.sdk = adConfig.sdk;
        adRequest.placementId = adConfig.placementId;
        adRequest.appId = adConfig.appId;
        this.platform = RewardedVideoManager.getInstance().load(activity, adConfig,
                adRequest, multipleRewardedAdListener);
        if (!platform.loaded) {
            currentPosition++;
            if (currentPosition < updatRewaVideoBean.data.configs.size()) {
                applyAdvertising(currentPosition, updatRewaVideoBean, updatRewaVideoBeanCoinIndex, missionId);
            }
        } else {
            // 检测视频广告是否加载完成
            if (RewardedVideoManager.getInstance().isReady(platform)) {
                RewardedVideoManager.getInstance().show(activity, platform, multipleRewardedAdListener);

                // 播放广告
                showAd = false;
            } else {
                showAd = true;
                if (currentPosition == 0) {
                    ToastUtils.show("正在加载广告，请稍后");
                }
            }
        }
    }

    /**
     * 设置体力状态
     *
     * @param state
     */
    private void setTvStaminaState(String state) {
        // Posted as a sticky event, so a subscriber that registers later still gets the last
        // label. The static staminaState holds the same text.
        dataBinding.topBar.tvStaminaState.setText(state);
        // 将文本事件通过EventBus发送出去
        IdiomEvent event = new IdiomEvent();
        event.setType("tv_stamina_state");
        event.setContent(state);
        EventDispatcher.getDefault().postSticky(event);
        staminaState = state;
    }

    /**
     * 设置体力
     *
     * @param stamina
     */
    private void setTvStamina(String stamina) {
        // Posted as a sticky event for late subscribers. The static stamina field holds the same
        // text.
        dataBinding.topBar.tvStamina.setText(stamina);
        // 将文本事件通过EventBus发送出去
        IdiomEvent event = new IdiomEvent();
        event.setType("tv_stamina");
        event.setContent(stamina);
        EventDispatcher.getDefault().postSticky(event);
        this.stamina = stamina;
    }

    /**
     * Set by initUserInfo. checkWeChatOk becomes true after a successful bind or check and stops
     * further checks.
     */
    private boolean needBindWeChat = false;         // 需要绑定微信
    private boolean checkWeChatOk = false;          // 微信已成功绑定/授权
    private boolean needCheckWeChat = false;        // 需要验证微信
    private WeChatAuthCallback weChatAuthFollowUp = null;  // 回调

    /**
     * WeChat OAuth Callback
     */
    abstract static class WeChatAuthCallback {
        /**
         * The private constructor limits subclasses to code inside this top-level class, such as
         * the anonymous callbacks in doBindWeChat and doCheckWeChat.
         */
        private WeChatAuthCallback() {
        }

        /**
         * Handle the callback
         *
         * @param code WeChat returned code
         */
        public abstract void onCodeReceived(String code);
    }

    /**
     * 绑定微信
     */
    private void bindWeChat() {
        // Binding takes priority when the user has no WeChat id. Otherwise a check runs, but only
        // until one has succeeded. With neither flag set, nothing happens.
        if (needBindWeChat) doBindWeChat(false);
        else if (needCheckWeChat && !checkWeChatOk) doCheckWeChat();
    }

    /**
     * 进行绑定微信
     *
     * @param isBackBindWeChat
     */
    private void doBindWeChat(boolean isBackBindWeChat) {
        // Sends the authorization request through the WeChat API. The code returns later as a
        // WeChatLoginCodeEvent, and onWXLoginCodeRetrieved passes it to the callback stored here,
        // which replaces any earlier one.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        SdkManager.getInstance().getWxApi().sendReq(req);
        weChatAuthFollowUp = new WeChatAuthCallback() {
            @Override
            public void onCodeReceived(String code) {
                // Binding is skipped while the activity is finishing. Success saves the user,
                // marks the check as done, redraws the user info and stores the bound flag.
                // Failure only logs and closes the progress dialog.
                if (getActivity().isFinishing()) return;
                Redfarm_ProgressDialog.show(getActivity(), "正在绑定微信");
                RestManager.getInstance().bindWeChat(Redfarm_ChengYuMainFragment.this.getContext(), "YOUR_WECHAT_APP_ID", code, new RestManager.BindWeChatCallback() {
                    @Override
                    public void onSuccess(UserInfo user) {
                        super.onSuccess(user);
                        Redfarm_ProgressDialog.dismiss();
                        SdkManager.getInstance().logEvent("BindWeChat", "success");
                        UserManager.saveUser(user);
                        checkWeChatOk = true;
                        // 绑定成功就刷新用户信息
                        initUserInfo();

                        SpUtils.putBoolean("sp_wechat_is_bind", true);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        super.onFailure(errCode, errMsg);
                        SdkManager.getInstance().logEvent("BindWeChat", "fail: " + errMsg + ", " + " userId: " + RestManager.getInstance().getUserId());
                        Redfarm_ProgressDialog.dismiss();
                    }
                });
            }
        };
    }

    /**
     * 进行验证微信
     */
    private void doCheckWeChat() {
        // Uses the same request and hand-off as doBindWeChat, but the code goes to the check
        // endpoint, and a failure also shows a toast.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        SdkManager.getInstance().getWxApi().sendReq(req);
        weChatAuthFollowUp = new WeChatAuthCallback() {
            @Override
            public void onCodeReceived(String code) {
                Redfarm_ProgressDialog.show(getActivity(), "正在授权");
                RestManager.getInstance().checkWeChat(Redfarm_ChengYuMainFragment.this.getContext(), "YOUR_WECHAT_APP_ID", code, new RestManager.CheckWeChatCallback() {
                    @Override
                    public void onSuccess(UserInfo user) {
                        super.onSuccess(user);
                        Redfarm_ProgressDialog.dismiss();
                        SdkManager.getInstance().logEvent("ShouQuanWeChat", "success");
                        UserManager.saveUser(user);
                        checkWeChatOk = true;
                        // 验证通过刷新用户信息
                        initUserInfo();

                        SpUtils.putBoolean("sp_wechat_is_bind", true);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        super.onFailure(errCode, errMsg);
                        SdkManager.getInstance().logEvent("ShouQuanWeChat", "fail: " + errMsg + ", " + " userId: " + RestManager.getInstance().getUserId());
                        Redfarm_ProgressDialog.dismiss();
                        ToastUtils.show("授权失败: " + errMsg);
                    }
                });
            }
        };
    }

    /**
     * 监听微信登录回调
     *
     * @param event 获取微信登录的Code
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXLoginCodeRetrieved(WeChatLoginCodeEvent event) {
        // An empty code shows a toast and keeps the stored callback for the next attempt.
        if (StringUtils.isEmpty(event.code)) {
            ToastUtils.show("未授权");
            return;
        }

        if (weChatAuthFollowUp != null) weChatAuthFollowUp.onCodeReceived(event.code);
    }

    /**
     * 延时开始飘金币循环
     */
    private void showParabolaCoinsRunnable() {
        // Removing before posting leaves a single pending run, so repeated calls cannot start a
        // second loop.
        if (handler != null) {
            handler.removeCallbacks(parabolaCoinsRunnable);
            handler.postDelayed(parabolaCoinsRunnable, 1000);
        }
    }

    // 飘金币
    public void playUpCoinsAnimal(ImageView target) {
        // 位置初始化
        initLocation(target);
    }

    /**
     * Half the size of the coin origin view, measured after layout in initLocation. duration is
     * the length of each coin animation.
     */
    private int halfHeight, halfWidth;
    long duration = 800L;
    float endAlpha = 0f;
    private AnimatorSet animatorSet;

    /**
     * 初始化位移
     *
     * @param target 位移目标
     */
    private void initLocation(ImageView target) {
        // Posting to the view runs after layout, so getWidth and getHeight are set. The animator
        // set is built once from those sizes and reused by every loop round.
        target.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                target.getLocationOnScreen(location);
                //初始中心位移基准点
                halfWidth = target.getWidth() / 2;
                halfHeight = target.getHeight() / 2;

                Log.e("111 location", halfWidth + "  " + halfHeight);

                animatorSet = palyTogether();

                showParabolaCoinsRunnable();
            }
        });

    }

    /**
     * 一起播放
     */
    public AnimatorSet palyTogether() {

        // Four coins start together from their laid-out spots and fade out over 800 ms. For an 80
        // by 60 origin view, halfWidth is 40 and halfHeight 30. Coin 1 moves to (+40, -30), coin 2
        // to (-40, -30), coin 3 to (-37, -10) and coin 4 to (+37, -10), because 30 / 4 = 7 and 30
        // / 3 = 10 in integer math. X uses an accelerating curve; Y and alpha are linear.
        ObjectAnimator coin1X = ObjectAnimator.ofFloat(dataBinding.imvFlyCoin1, "translationX"
                , 0, 0 + halfWidth);
        coin1X.setDuration(duration);
        coin1X.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator coin1Y = ObjectAnimator.ofFloat(dataBinding.imvFlyCoin1, "translationY"
                , 0, 0 - halfHeight);
        coin1Y.setDuration(duration);
        coin1Y.setInterpolator(new LinearInterpolator());
        ObjectAnimator coin1Alpha = ObjectAnimator.ofFloat(dataBinding.imvFlyCoin1, "alpha"
                , 1, 0);
        coin1Alpha.setDuration(duration);
        coin1Alpha.setInterpolator(new LinearInterpolator());


        ObjectAnimator coin2X = ObjectAnimator.ofFloat(dataBinding.imvFlyCoin2, "translationX"
                , 0, 0 - halfWidth);
        coin2X.setDuration(duration);
        coin2X.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator coin2Y = ObjectAnimator.ofFloat(dataBinding.imvFlyCoin2, "translationY"
                , 0, 0 - halfHeight);
        coin2Y.setDuration(duration);
        coin2Y.setInterpolator(new LinearInterpolator());
        ObjectAnimator coin2Alpha = ObjectAnimator.ofFloat(dataBinding.imvFlyCoin2, "alpha"
                , 1, 0);
        coin2Alpha.setDuration(duration);
        coin2Alpha.setInterpolator(new LinearInterpolator());

        ObjectAnimator coin3X = ObjectAnimator.ofFloat(dataBinding.imvFlyCoin3, "translationX"
                , 0, 0 - halfHeight - (halfHeight / 4));
        coin3X.setDuration(duration);
        coin3X.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator coin3Y = ObjectAnimator.ofFloat(dataBinding.imvFlyCoin3, "translationY"
                , 0, 0 - halfHeight / 3);
        coin3Y.setDuration(duration);
        coin3Y.setInterpolator(new LinearInterpolator());
        ObjectAnimator coin3Alpha = ObjectAnimator.ofFloat(dataBinding.imvFlyCoin3, "alpha"
                , 1, 0);
        coin3Alpha.setDuration(duration);
        coin3Alpha.setInterpolator(new LinearInterpolator());

        ObjectAnimator coin4X = ObjectAnimator.ofFloat(dataBinding.imvFlyCoin4, "translationX"
                , 0, 0 + halfHeight + (halfHeight / 4));
        coin4X.setDuration(duration);
        coin4X.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator coin4Y = ObjectAnimator.ofFloat(dataBinding.imvFlyCoin4, "translationY"
                , 0, 0 - halfHeight / 3);
        coin4Y.setDuration(duration);
        coin4Y.setInterpolator(new LinearInterpolator());
        ObjectAnimator coin4Alpha = ObjectAnimator.ofFloat(dataBinding.imvFlyCoin4, "alpha"
                , 1, 0);
        coin4Alpha.setDuration(duration);
        coin4Alpha.setInterpolator(new LinearInterpolator());

        final AnimatorSet set = new AnimatorSet();
        set.playTogether(coin3X, coin3Y, coin3Alpha, coin2X, coin2Y, coin2Alpha,
                coin1X, coin1Y, coin1Alpha, coin4X, coin4Y, coin4Alpha);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The coins container is shown when the first round starts, so it stays hidden
                // until the sizes are known.
                if (dataBinding.flyCoinsLayout != null && dataBinding.flyCoinsLayout.getVisibility() == View.INVISIBLE) {
                    dataBinding.flyCoinsLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        return set;
    }

    /**
     * 飘金币循环
     */
    private Runnable parabolaCoinsRunnable = new Runnable() {
        // Polls every second while the handler exists. A new round starts only when the last one
        // has ended and the screen is not paused. The runnable reschedules itself until
        // onDestroyView removes it.
        @Override
        public void run() {
            if (handler != null) {
                if (animatorSet != null && !animatorSet.isRunning() && !isPause) {
                    animatorSet.start();
                }

                handler.removeCallbacks(parabolaCoinsRunnable);
                handler.postDelayed(parabolaCoinsRunnable, 1000);
            }
        }
    };

    // 种菜飘水滴
    public void playPlantCoinsAnimal(View target) {
        // 位置初始化
        initLocationPlant(target);
    }


    /**
     * Half the size of the water drop area, measured in initLocationPlant. durationPlant is the
     * length of each drop animation.
     */
    private int halfHeightPlant, halfWidthPlant;
    long durationPlant = 800L;
    float startAlphaPlant = 0f;
    float endAlphaPlant = 0f;
    private AnimatorSet animatorSetPlant;

    /**
     * 初始化位移
     *
     * @param target 位移目标
     */
    private void initLocationPlant(View target) {
        // Posting to the view runs after layout, so the measured height is set before the drop set
        // is built and its loop starts.
        target.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                target.getLocationOnScreen(location);
                //初始中心位移基准点
                halfWidthPlant = target.getWidth() / 2;
                halfHeightPlant = target.getHeight() / 2;

                Log.e("111 location", halfWidthPlant + "  " + halfHeightPlant);

                animatorSetPlant = palyTogetherPlant();

                showPlantParabolaCoinsRunnable();
            }
        });

    }

    /**
     * 一起播放
     */
    public AnimatorSet palyTogetherPlant() {

        // Four drops fall and fade over 800 ms: drops 1 and 3 by the full height of the target,
        // drops 2 and 4 by three quarters of it. For a 100-pixel-tall target, halfHeightPlant is
        // 50, so the drops move 100 and 75 pixels down.
        ObjectAnimator drop1Y = ObjectAnimator.ofFloat(dataBinding.imvWaterDrop1, "translationY"
                , 0, 0 + halfHeightPlant * 2);
        drop1Y.setDuration(durationPlant);
        drop1Y.setInterpolator(new LinearInterpolator());
        ObjectAnimator drop1Alpha = ObjectAnimator.ofFloat(dataBinding.imvWaterDrop1, "alpha"
                , 1, 0);
        drop1Alpha.setDuration(durationPlant);
        drop1Alpha.setInterpolator(new LinearInterpolator());


        ObjectAnimator drop2Y = ObjectAnimator.ofFloat(dataBinding.imvWaterDrop2, "translationY"
                , 0, 0 + halfHeightPlant * 1.5F);
        drop2Y.setDuration(durationPlant);
        drop2Y.setInterpolator(new LinearInterpolator());
        ObjectAnimator drop2Alpha = ObjectAnimator.ofFloat(dataBinding.imvWaterDrop2, "alpha"
                , 1, 0);
        drop2Alpha.setDuration(durationPlant);
        drop2Alpha.setInterpolator(new LinearInterpolator());

        ObjectAnimator drop3Y = ObjectAnimator.ofFloat(dataBinding.imvWaterDrop3, "translationY"
                , 0, 0 + halfHeightPlant * 2);
        drop3Y.setDuration(durationPlant);
        drop3Y.setInterpolator(new LinearInterpolator());
        ObjectAnimator drop3Alpha = ObjectAnimator.ofFloat(dataBinding.imvWaterDrop3, "alpha"
                , 1, 0);
        drop3Alpha.setDuration(durationPlant);
        drop3Alpha.setInterpolator(new LinearInterpolator());

        ObjectAnimator drop4Y = ObjectAnimator.ofFloat(dataBinding.imvWaterDrop4, "translationY"
                , 0, 0 + halfHeightPlant * 1.5F);
        drop4Y.setDuration(durationPlant);
        drop4Y.setInterpolator(new LinearInterpolator());
        ObjectAnimator drop4Alpha = ObjectAnimator.ofFloat(dataBinding.imvWaterDrop4, "alpha"
                , 1, 0);
        drop4Alpha.setDuration(durationPlant);
        drop4Alpha.setInterpolator(new LinearInterpolator());

        final AnimatorSet set = new AnimatorSet();
        set.playTogether(drop3Y, drop3Alpha, drop2Y, drop2Alpha,
                drop1Y, drop1Alpha, drop4Y, drop4Alpha);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (dataBinding.waterDropsLayout != null && dataBinding.waterDropsLayout.getVisibility() == View.INVISIBLE) {
                    // 水滴显示
                    dataBinding.waterDropsLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        return set;
    }

    /**
     * 延时开始飘水滴循环
     */
    private void showPlantParabolaCoinsRunnable() {
        // Same single-pending-run rule as the coin loop; plantParabolaCoinsRunnable then reposts
        // itself every second until onDestroyView removes it.
        if (handler != null) {
            handler.removeCallbacks(plantParabolaCoinsRunnable);
            handler.postDelayed(plantParabolaCoinsRunnable, 1000);
        }
    }

    /**
     * 飘水滴循环
     */
    private Runnable plantParabolaCoinsRunnable = new Runnable() {
        @Override
        public void run() {
            if (handler != null) {
                if (animatorSetPlant != null && !animatorSetPlant.isRunning() && !isPause) {
                    animatorSetPlant.start();
                }

                handler.removeCallbacks(plantParabolaCoinsRunnable);
                handler.postDelayed(plantParabolaCoinsRunnable, 1000);
            }
        }
    };

    /**
     * Set before the request is sent, so a failed or empty reply is not retried in this instance.
     * Both onResume and the withdraw tip dialog check it.
     */
    boolean hasRequestBlessingList = false;

    /**
     * 获取祝福列表
     */
    private void getBlessingList() {
        hasRequestBlessingList = true;
        RestManager.getInstance().getBlessingList(activity, new RestManager.BlessingListCallback() {
            @Override
            public void onSuccess(BlessingListResponse response) {

                if (response == null || response.data == null) {
                    return;
                }
                // Only status "1" with a list present shows the dialog, and only while the
                // activity is still valid.
                if (!TextUtils.equals("1", response.data.status)) {
                    return;
                }

                if (response.data.list == null) {
                    return;
                }

                if (ActivityUtils.isInvalid(activity)) {
                    return;
                }

                Redfarm_IdiomBlessListDialog dialog =
                        new Redfarm_IdiomBlessListDialog(activity, response.data.list, response.data.title, response.data.content);
                dialog.show();
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    /**
     * 展示主界面插屏广告
     */
    private void showAd() {
        // Shown after the last coin flight out of the money box. All request fields are fixed
        // values.
        AdRequest adRequest = new AdRequest();
        adRequest.missionId = "main_activity_detail";
        adRequest.position = "主界面";
        adRequest.placementId = "YOUR_AD_UNIT_ID";
        adRequest.sdk = "zhangsan";
        InterstitialAdManager.getInstance().show(activity, "YOUR_AD_UNIT_ID", adRequest);
    }

}

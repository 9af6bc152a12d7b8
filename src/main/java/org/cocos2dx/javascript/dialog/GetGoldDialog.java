/*
 * Shows a full-screen, non-cancelable dialog with a fixed coin amount for a task and submits it
 * when the claim button is tapped. getGold sends the amount under the task id through RestManager,
 * stores the server's coin total, posts a BalanceEvent so other listeners can refresh, then closes
 * the dialog; a failed submit shows a toast and closes it too. Every close goes through the
 * overridden dismiss, which requests an interstitial ad first. A bottom feed ad is loaded in
 * onCreate.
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
import com.pellevio.idiomcattle.databinding.DialogGetGoldBinding;
import com.pellevio.idiomcattle.ui.chengyu.Redfarm_ChengYuMainFragment;
import com.melsaro.sdk.AdRequest;
import com.melsaro.sdk.AdUnits;
import com.melsaro.sdk.BalanceEvent;
import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.InterstitialAdManager;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.RewardResponse;
import com.melsaro.sdk.ToastUtils;
import com.melsaro.sdk.UserManager;
import com.summer.earnmoney.manager.Redfarm_WeSdkManager;
import com.lorveno.work.app.utils.Redfarm_AnimationTool;

public class GetGoldDialog extends Dialog implements View.OnClickListener{

    private Activity activity;
    /**
     * Amount shown in the dialog and submitted unchanged when claimed.
     */
    private int coinNum;
    /**
     * Mission id the amount is submitted under.
     */
    private String taskId;
    private DialogGetGoldBinding binding;
    private Redfarm_WeSdkManager.FeedListLoader bottomAdLoader;

    private String bottomFLUnit = AdUnits.getBottomFeedUnit();

    public GetGoldDialog(@NonNull Activity context, int gold,String id) {
        this(context, R.style.dialogNoBg, gold, id);
    }

    public GetGoldDialog(@NonNull Activity context,int themeResId, int gold,String id) {
        super(context, themeResId);
        activity = context;
        coinNum = gold;
        taskId = id;
    }

    @Override
    protected void onStart() {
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
        // init must run first because setListener and the bottom ad load both use the binding it
        // inflates.
        init();
        setListener();
        loadAndShowBottomFLAd();
    }

    private void init() {
        setCanceledOnTouchOutside(false);
        // Back and outside taps cannot close the dialog; only a claim answer or another direct
        // dismiss call does.
        setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_get_gold,null,false);
        setContentView(binding.getRoot());
        // This is the balance before the claim; the label is not refreshed after the grant because
        // the dialog closes on the answer.
        binding.coinCountTv.setText(String.valueOf(UserManager.getCoins()));
        binding.rewardCoinTv.setText("+" + coinNum);
        Redfarm_AnimationTool.getInstance().playRotateAnimation(binding.rotateIv);
    }

    private void setListener() {
        binding.getCoinTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.get_coin_tv) {
            // 只领一次：应答到之前再点也不重复领取
            view.setEnabled(false);
            getGold(coinNum,taskId);
        }
    }

    @Override
    public void dismiss() {
        AdRequest adRequest = new AdRequest();
        adRequest.missionId = "get_coin";
        adRequest.position = "领取金币";
        adRequest.placementId = "YOUR_AD_UNIT_ID";
        adRequest.sdk = "zhangsan";
        InterstitialAdManager.getInstance().show(activity, "YOUR_AD_UNIT_ID", adRequest);
        super.dismiss();
    }

    /**
     * For example coinNum 20 is submitted under taskId; on success the local count becomes the
     * server's total, not the old count plus 20.
     */
    private void getGold(int gold,String missionId) {
        RestManager.getInstance().submitMissionReward(activity, missionId, gold, 0, new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse response) {
                super.onSuccess(response);
                if (response != null && response.data != null && response.data.piggyBank) {
                    Redfarm_ChengYuMainFragment.moneyBoxAnimal = true;
                }
                if (response != null && response.data != null) {
                    UserManager.setCoins(response.data.coins);
                }
                // The balance event is posted even when the answer has no data, so listeners
                // refresh in every success case.
                EventDispatcher.getDefault().post(new BalanceEvent("gold"));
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
     * When the feed ad loads, the container is shown and grows in along scaleY over 300 ms; a
     * failed load leaves the layout as it was.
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

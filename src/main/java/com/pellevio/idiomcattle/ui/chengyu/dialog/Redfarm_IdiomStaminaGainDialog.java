/*
 * Shown when the next level cannot start, with the server's message as text. Tapping the button
 * loads a rewarded video and plays it once loaded. A full watch submits STAMINA points, saves the
 * new balance, dismisses and tells OnCloseListener. Closing the video reports to
 * OnCloseAdVideoListener whether or not the reward was granted.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorveno.work.app.view.dialog.Redfarm_BaseDialog;
import com.melsaro.sdk.AdUnits;
import com.melsaro.sdk.IdiomNextResponse;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.RewardResponse;
import com.melsaro.sdk.ToastUtils;
import com.melsaro.sdk.UserManager;
import com.pellevio.idiomcattle.R;
import com.taurusx.ads.core.api.TaurusXAdLoader;
import com.taurusx.ads.core.api.ad.RewardedVideoAd;
import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener;
import com.taurusx.ads.core.api.model.ILineItem;

import org.cocos2dx.javascript.dialog.OnCloseAdVideoListener;

/**
 * 不能进下一关时的提示（服务器给的原因，如体力不足）：看完视频领3点体力，领到后关闭并告诉
 * OnCloseListener；视频关掉时告诉 OnCloseAdVideoListener。
 */
public class Redfarm_IdiomStaminaGainDialog extends Redfarm_BaseDialog {
    /**
     * Used both in the button text and as the amount submitted, so the two always match.
     */
    private static final int STAMINA = 3;
    private final Activity activity;
    /**
     * Read once, when the dialog is constructed.
     */
    private final String videoUnit = AdUnits.getVideoTaskUnit();
    private OnCloseListener onCloseListener;
    private OnCloseAdVideoListener onCloseAdVideoListener;

    /**
     * response.data must be non-null; its message becomes the dialog text.
     */
    public Redfarm_IdiomStaminaGainDialog(@NonNull Activity activity, IdiomNextResponse response) {
        super(activity, R.style.dialogNoBg);
        this.activity = activity;
        setContentView(R.layout.dialog_idiom_tip);
        ((TextView) findViewById(R.id.tv_title)).setText("领体力");
        ((TextView) findViewById(R.id.tv_content)).setText(response.data.message);
        TextView okTv = findViewById(R.id.tv_ok);
        okTv.setText("看视频领" + STAMINA + "点体力");
        okTv.setOnClickListener(v -> playVideo());
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void setOnCloseAdVideoListener(OnCloseAdVideoListener onCloseAdVideoListener) {
        this.onCloseAdVideoListener = onCloseAdVideoListener;
    }

    /** 加载好就播 */
    private void playVideo() {
        // There is no preload: each tap starts a load, and the video plays from onAdLoaded.
        TaurusXAdLoader.loadRewardedVideo(activity, videoUnit, new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(ILineItem lineItem) {
                TaurusXAdLoader.showRewardedVideo(activity, videoUnit);
            }

            @Override
            public void onRewarded(ILineItem lineItem, RewardedVideoAd.RewardItem rewardItem) {
                // Stamina is requested only after a full watch; onRewardFailed just shows a hint.
                gainStamina();
            }

            @Override
            public void onRewardFailed(ILineItem lineItem) {
                ToastUtils.show("看完视频领奖励哦");
            }

            @Override
            public void onAdClosed(ILineItem lineItem) {
                if (onCloseAdVideoListener != null) {
                    onCloseAdVideoListener.onCloseAdVideo();
                }
            }
        });
    }

    private void gainStamina() {
        // Stamina goes through submitStamina under the fixed id "video_stamina", not through a
        // mission reward.
        RestManager.getInstance().submitStamina(activity, "video_stamina", STAMINA, 0, new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse response) {
                UserManager.saveBalance(response.data.coins, response.data.stamina);
                // The dialog closes only on success; on failure it stays open, so the user can
                // watch again.
                dismiss();
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // The server's error text is shown as it comes.
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * The method has an empty body; override it to react once the stamina has been granted.
     */
    public abstract static class OnCloseListener {
        /** 体力领到了 */
        public void onClose() {
        }
    }
}

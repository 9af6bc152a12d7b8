/*
 * Shows a red-packet dialog in one of two modes chosen by type. Type 1 claims the daily packet
 * from the home response; any other type shows the cash balance. Claiming disables the button
 * during the request. On success the button turns into a take button; on failure the dialog
 * dismisses. dismiss is overridden, so each way of closing reports to OnCloseListener.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorveno.work.app.view.dialog.Redfarm_BaseDialog;
import com.melsaro.sdk.IdiomHomeResponse;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.RewardResponse;
import com.melsaro.sdk.ToastUtils;
import com.melsaro.sdk.UserManager;
import com.pellevio.idiomcattle.R;

/**
 * 红包。type 1：天天领红包，点开领首页给的红包金币；type 3：看红包余额（元）。
 * 关闭时告诉 OnCloseListener。
 */
public class Redfarm_IdiomRedPackageDialog extends Redfarm_BaseDialog {
    private final Activity activity;
    private final IdiomHomeResponse.Data.Chance redPackage;
    private final TextView contentTv;
    private final TextView okTv;
    private OnCloseListener onCloseListener;

    public Redfarm_IdiomRedPackageDialog(@NonNull Activity activity, int type, IdiomHomeResponse idiomHomeResponse) {
        super(activity, R.style.dialogNoBg);
        this.activity = activity;
        // Read for every type, so idiomHomeResponse.data must be non-null even in balance mode.
        this.redPackage = idiomHomeResponse.data.redPackage;
        setContentView(R.layout.dialog_idiom_tip);
        TextView titleTv = findViewById(R.id.tv_title);
        contentTv = findViewById(R.id.tv_content);
        okTv = findViewById(R.id.tv_ok);
        // Any type other than 1 falls into the balance view, not only 3.
        if (type == 1) {
            titleTv.setText("天天领红包");
            contentTv.setText("今日还剩" + redPackage.remainCount + "次");
            okTv.setText("开");
            okTv.setOnClickListener(v -> open());
        } else {
            titleTv.setText("我的红包");
            // The balance comes from the stored user value, not from the response.
            contentTv.setText(UserManager.getCash() + "元");
            okTv.setOnClickListener(v -> dismiss());
        }
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    private void open() {
        // Disabled during the request so repeated taps cannot submit the reward twice.
        okTv.setEnabled(false);
        // coins arrives as a string; parseInt throws NumberFormatException if it is not a whole
        // number.
        RestManager.getInstance().submitMissionReward(activity, redPackage.missionId, Integer.parseInt(redPackage.coins), 0,
                new RestManager.MissionCallback() {
                    @Override
                    public void onSuccess(RewardResponse response) {
                        UserManager.saveBalance(response.data.coins, response.data.stamina);
                        // The amount shown comes from the server's reply, not from
                        // redPackage.coins.
                        contentTv.setText("+" + response.data.coinDelta + "金币");
                        okTv.setText("收下");
                        okTv.setEnabled(true);
                        okTv.setOnClickListener(v -> dismiss());
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        ToastUtils.show("领取失败");
                        dismiss();
                    }
                });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
    }

    public abstract static class OnCloseListener {
        public void onClose() {
        }
    }
}

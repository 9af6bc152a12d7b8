/*
 * Shows a full-screen, non-cancellable money box dialog that asks the server for the box state
 * when created and lets the user claim the coins when that is allowed. onCreate sizes the window,
 * then init inflates the data-binding layout, setListener wires the close button and the two claim
 * areas, and request fetches the box. The claim area works only after request has stored
 * moneyBoxResponse. A claim goes through getGold, which submits the mission reward, dismisses the
 * dialog, notifies the optional OnCoinsGetSuccessListener, saves the new balance and posts a
 * refresh event. While attached to a window, the dialog is registered on EventDispatcher.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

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
import com.pellevio.idiomcattle.databinding.DialogIdiomMoneyboxBinding;
import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.IdiomEvent;
import com.melsaro.sdk.MoneyBoxResponse;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.RewardResponse;
import com.melsaro.sdk.ToastUtils;
import com.melsaro.sdk.UserManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Redfarm_IdiomMoneyBoxDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private DialogIdiomMoneyboxBinding binding;
    private MoneyBoxResponse moneyBoxResponse;
    private OnCoinsGetSuccessListener onCoinsGetSuccessListener;
    /**
     * Guards registerEvent and unregisterEvent so the dialog is registered at most once and
     * unregistered only when it is registered.
     */
    private boolean hasRegister = false;

    public void setOnCoinsGetSuccessListener(OnCoinsGetSuccessListener onCoinsGetSuccessListener) {
        this.onCoinsGetSuccessListener = onCoinsGetSuccessListener;
    }

    /**
     * Every callback has an empty default, so a caller overrides only what it needs. A successful
     * claim calls onSuccess and then onSuccessWithCoins, and a failed one calls onFailure.
     */
    public static abstract class OnCoinsGetSuccessListener {
        public void onFailure() {
        }

        public void onSuccess() {
        }

        public void onSuccessWithCoins(int coins) {
        }
    }

    public Redfarm_IdiomMoneyBoxDialog(@NonNull Activity activity) {
        // The dialogNoBg style is the default theme.
        this(activity, R.style.dialogNoBg);
        this.activity = activity;
    }

    public Redfarm_IdiomMoneyBoxDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // The same style resource is also used as the window animation style.
            window.setWindowAnimations(R.style.dialogNoBg);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // MATCH_PARENT in both directions, with zero decor padding, makes the dialog cover the
            // whole screen.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        // Order matters here: init creates binding, and both setListener and the callback inside
        // request use it.
        init();
        setListener();
        request();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // This is re-applied on every onStart so the status and navigation bars stay hidden
            // each time the dialog returns. IMMERSIVE lets an edge swipe reveal them for a while.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    private void init() {
        // With both turned off, the dialog closes only through dismiss(), either from the close
        // button or from a claim result.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Inflated with the activity's inflater and no parent, then set as the whole content view.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.dialog_idiom_moneybox, null, false);
        setContentView(this.binding.getRoot());
    }

    private void setListener() {
        this.binding.farmClose.setOnClickListener(this);
        this.binding.llCanNotReceive.setOnClickListener(this);
        this.binding.llCanReceive.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view id. The non-receivable area and any other id fall through
        // to a return with no action.
        switch (view.getId()) {
            case R.id.farm_close:
                dismiss();
                return;
            case R.id.ll_canNotReceive:
            default:
                return;
            case R.id.ll_canReceive:
                // Until request has stored a response, a tap here does nothing. The same
                // response.data.coins is the amount shown in binding.coinsNum.
                MoneyBoxResponse response = this.moneyBoxResponse;
                if (response != null) {
                    // Passing true asks getGold to dismiss the dialog once the reward is granted.
                    getGold(response.data.coins, this.moneyBoxResponse.data.missionId, true);
                    return;
                }
                return;
        }
    }

    private void request() {
        // Runs once per onCreate. The result only updates the display; no claim starts until the
        // user taps.
        RestManager.getInstance().getMoneyBox(this.activity, new RestManager.MoneyBoxCallback() {
            @Override
            public void onSuccess(MoneyBoxResponse response) {
                super.onSuccess(response);
                // A null response or a missing response.data leaves the views and moneyBoxResponse
                // untouched.
                if (response != null && response.data != null) {
                    Redfarm_IdiomMoneyBoxDialog.this.moneyBoxResponse = response;
                    Redfarm_IdiomMoneyBoxDialog.this.binding.coinsNum.setText("" + response.data.coins);
                    // When canReceive is set, llCanReceive is shown (VISIBLE) and llCanNotReceive is hidden (GONE). Otherwise the reverse
                    // happens, and the tip text changes to match.
                    if (response.data.canReceive) {
                        Redfarm_IdiomMoneyBoxDialog.this.binding.llCanReceive.setVisibility(View.VISIBLE);
                        Redfarm_IdiomMoneyBoxDialog.this.binding.llCanNotReceive.setVisibility(View.GONE);
                        Redfarm_IdiomMoneyBoxDialog.this.binding.tvTip.setText(R.string.money_box_tip_2);
                        return;
                    }
                    Redfarm_IdiomMoneyBoxDialog.this.binding.llCanReceive.setVisibility(View.GONE);
                    Redfarm_IdiomMoneyBoxDialog.this.binding.llCanNotReceive.setVisibility(View.VISIBLE);
                    Redfarm_IdiomMoneyBoxDialog.this.binding.tvTip.setText(R.string.money_box_tip_1);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
            }
        });
    }

    private void getGold(int coins, String missionId, final boolean dismissOnSuccess) {
        // Submits the mission with the coin count taken from the stored response, with 0 as the
        // fourth argument.
        RestManager.getInstance().submitMissionReward(this.activity, missionId, coins, 0, new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse result) {
                super.onSuccess(result);
                if (dismissOnSuccess) {
                    Redfarm_IdiomMoneyBoxDialog.this.dismiss();
                }
                // onSuccess fires before onSuccessWithCoins. result.data.coins is read without a null
                // check.
                if (Redfarm_IdiomMoneyBoxDialog.this.onCoinsGetSuccessListener != null) {
                    Redfarm_IdiomMoneyBoxDialog.this.onCoinsGetSuccessListener.onSuccess();
                    Redfarm_IdiomMoneyBoxDialog.this.onCoinsGetSuccessListener.onSuccessWithCoins(result.data.coins);
                }
                // The coins and stamina from the result are saved as the balance, then a plain
                // string event is posted for subscribers.
                UserManager.saveBalance(result.data.coins, result.data.stamina);
                EventDispatcher.getDefault().post("myPetCoin");    // 首页刷新金币
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToastUtils.show("领取失败");
                // A failed claim also closes the dialog, so the user has to open it again to
                // retry.
                Redfarm_IdiomMoneyBoxDialog.this.dismiss();
                if (Redfarm_IdiomMoneyBoxDialog.this.onCoinsGetSuccessListener != null) {
                    Redfarm_IdiomMoneyBoxDialog.this.onCoinsGetSuccessListener.onFailure();
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows the window: attaching registers and detaching unregisters.
        registerEvent();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterEvent();
    }

    public void registerEvent() {
        if (this.hasRegister) {
            return;
        }
        this.hasRegister = true;
        EventDispatcher.getDefault().register(this);
    }

    public void unregisterEvent() {
        if (!this.hasRegister) {
            return;
        }
        this.hasRegister = false;
        EventDispatcher.getDefault().unregister(this);
    }

    /**
     * Sticky subscription, so on register the last posted IdiomEvent, if there is one, is
     * delivered right away on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshStamina(IdiomEvent event) {
    }
}

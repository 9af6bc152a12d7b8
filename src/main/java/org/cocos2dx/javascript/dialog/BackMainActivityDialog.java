/*
 * A full-screen dialog that shows how much cash is still missing to reach 100 and offers two
 * choices: give up, or go to the next level. The missing amount comes from UserManager.getCash()
 * at creation and again on every show(), so each display reflects the current balance. As in the
 * abandon dialog, each button dismisses first and then calls the optional listener.
 */
package org.cocos2dx.javascript.dialog;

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
import com.pellevio.idiomcattle.databinding.DialogBackMainActivityBinding;
import com.melsaro.sdk.UserManager;

public class BackMainActivityDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private DialogBackMainActivityBinding binding;
    private OnClickBackMainActivityListener onClickBackMainActivityListener;

    public interface OnClickBackMainActivityListener {
        void onClickDialogBackMainActivity();
        void onClickNextLevel();
    }

    public BackMainActivityDialog(@NonNull Activity context) {
        this(context, R.style.dialogNoBg);
    }

    public BackMainActivityDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
    }

    public void setOnClickBackMainActivityListener(OnClickBackMainActivityListener onClickBackMainActivityListener) {
        this.onClickBackMainActivityListener = onClickBackMainActivityListener;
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
        // init must run before setListener because setListener dereferences the binding that init
        // inflates.
        init();
        setListener();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_back_main_activity, null, false);
        setContentView(binding.getRoot());
        setCash();

    }

    private void setListener() {
        binding.closeIv.setOnClickListener(this);
        binding.giveUpIv.setOnClickListener(this);
        binding.nextLevelIv.setOnClickListener(this);
    }


    /**
     * Formats 100 minus the balance to two decimals into both text views. Example: a cash string
     * of "37.5" shows 62.50元 twice, and any balance of 100 or more shows 0.00元. An unparseable
     * balance counts as 0, which shows 100.00元.
     */
    private void setCash() {
        // Returns quietly when called before onCreate has inflated the binding.
        if (null == binding) return;
        double nowCash = getCash(UserManager.getCash());
        if (nowCash < 100) {
            binding.remainCashTv.setText(String.format("%.2f", (100 - nowCash)) + "元");
            binding.needCashTv.setText(String.format("%.2f", (100 - nowCash)) + "元");
        } else {
            binding.remainCashTv.setText("0.00元");
            binding.needCashTv.setText("0.00元");
        }
    }

    /**
     * The first super.show() triggers onCreate, which already sets the cash. Calling setCash here
     * refreshes the amounts on every later showing of the same instance.
     */
    @Override
    public void show() {
        super.show();
        setCash();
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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_iv) {
            dismiss();
        } else if (id == R.id.give_up_iv) {
            clickGiveUpIv();
        } else if (id == R.id.next_level_iv) {
            clickNextLevelIv();
        }
    }

    /**
     * Dismisses before the callback, so the listener can start navigation without this dialog
     * still attached.
     */
    private void clickGiveUpIv() {
        dismiss();
        if (null != onClickBackMainActivityListener) {
            onClickBackMainActivityListener.onClickDialogBackMainActivity();
        }
    }

    private void clickNextLevelIv() {
        dismiss();
        if (null != onClickBackMainActivityListener) {
            onClickBackMainActivityListener.onClickNextLevel();
        }
    }

    /**
     * Any parse failure, including a null or non-numeric string, falls back to 0.0 instead of
     * throwing.
     */
    private double getCash(String cashStr) {
        double cash = 0.0;
        try {
            cash = Double.parseDouble(cashStr);
        } catch (Exception e) {
            cash = 0.0;
        }
        return cash;
    }
}

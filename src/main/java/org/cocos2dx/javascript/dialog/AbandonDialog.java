/*
 * A full-screen dialog that asks whether to give up a reward that has not been claimed yet. The
 * constructor fixes the reward type, and onCreate inflates the layout and picks the icon and tip
 * text for that type. Each button dismisses the dialog first and then forwards the choice to the
 * listener set through setOnClickAbandonListener. The listener is optional: without one, every
 * button only closes the dialog.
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
import com.pellevio.idiomcattle.databinding.DialogAbandonBinding;

public class AbandonDialog extends Dialog implements View.OnClickListener {

    /**
     * Reward types the caller passes in. Any other value, including the field's default 0, keeps
     * the icon and text from the layout unchanged.
     */
    public static final int TYPE_BOX = 1;
    public static final int TYPE_RED_PACKET_GOLD = 2;

    private Activity activity;
    private DialogAbandonBinding binding;
    private OnClickAbandonListener onClickAbandonListener;
    private int type = 0;

    /**
     * Both callbacks run after dismiss(), so a handler can open another dialog while this one is
     * already closing.
     */
    public interface OnClickAbandonListener {
        void onClickAbandon();
        void onClickGet();
    }

    public AbandonDialog(@NonNull Activity context, int type) {
        this(context, R.style.dialogNoBg, type);
    }

    public AbandonDialog(@NonNull Activity context, int themeResId, int type) {
        super(context, themeResId);
        this.activity = context;
        this.type = type;
    }

    public void setOnClickAbandonListener(OnClickAbandonListener onClickAbandonListener) {
        this.onClickAbandonListener = onClickAbandonListener;
    }

    /**
     * Stretches the window to MATCH_PARENT both ways and clears the decor padding so the dialog
     * covers the screen. Then it inflates and wires the content; setListener needs the binding
     * that init creates, so the two calls cannot swap.
     */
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
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_abandon, null, false);
        setContentView(binding.getRoot());

        // The type is read only here at creation, so changing it later would not change a dialog
        // that has already been built.
        if (type == TYPE_BOX) {
            binding.iconIv.setImageResource(R.drawable.redfarm_idiom_box);
            binding.tipTv.setText("你还有个宝箱未领取");
        } else if (type == TYPE_RED_PACKET_GOLD) {
            binding.tipTv.setText("你还有个红包未领取");
            binding.iconIv.setImageResource(R.drawable.redfarm_red_packet_gold);
        }
    }

    private void setListener() {
        binding.closeIv.setOnClickListener(this);
        binding.giveUpIv.setOnClickListener(this);
        binding.watchVideoIv.setOnClickListener(this);
    }

    /**
     * Sets the immersive, fullscreen and hidden-navigation flags again on every start, because the
     * window is recreated or shown anew each time.
     */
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
        // Close only dismisses the dialog and sends no callback, so the listener never hears about
        // it.
        if (id == R.id.close_iv) {
            dismiss();
        } else if (id == R.id.give_up_iv) {
            clickGiveUpIv();
        } else if (id == R.id.watch_video_iv) {
            clickWatchVideoIv();
        }
    }

    private void clickGiveUpIv() {
        dismiss();
        if (null != onClickAbandonListener) {
            onClickAbandonListener.onClickAbandon();
        }
    }

    private void clickWatchVideoIv() {
        dismiss();
        if (null != onClickAbandonListener) {
            onClickAbandonListener.onClickGet();
        }
    }

}

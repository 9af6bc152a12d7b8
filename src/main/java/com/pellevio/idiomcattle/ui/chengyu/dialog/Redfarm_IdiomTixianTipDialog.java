/*
 * Shows a fixed tip that the coins now cover a withdrawal, using the shared tip layout with its
 * own title and text. Closing it by the OK button or any other dismiss call goes through the
 * overridden dismiss, which then notifies an optional close listener.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorveno.work.app.view.dialog.Redfarm_BaseDialog;
import com.pellevio.idiomcattle.R;

/**
 * 第一次够提现时的提示，关闭时告诉 OnCloseListener
 */
public class Redfarm_IdiomTixianTipDialog extends Redfarm_BaseDialog {
    /**
     * Null until setOnCloseListener is called, and in that case the dialog closes without
     * notifying anyone.
     */
    private OnCloseListener onCloseListener;

    public Redfarm_IdiomTixianTipDialog(@NonNull Activity activity) {
        super(activity, R.style.dialogNoBg);
        setContentView(R.layout.dialog_idiom_tip);
        ((TextView) findViewById(R.id.tv_title)).setText("可以提现啦");
        ((TextView) findViewById(R.id.tv_content)).setText("你的金币已够提现，点顶部的金币去提现吧");
        findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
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

/*
 * Keeps one static progress dialog. show first dismisses any current one, then opens a new
 * non-cancelable one. dismiss closes it if it is showing and clears the field either way.
 */
package com.summer.earnmoney.view.alert;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 等待服务器时的转圈提示，同一时间只有一个：show 弹出，dismiss 关掉
 */
public class Redfarm_ProgressDialog {
    private static ProgressDialog dialog;

    public static void show(Activity activity, String message) {
        dismiss();
        dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}

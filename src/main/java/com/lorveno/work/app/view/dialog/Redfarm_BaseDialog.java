/*
 * Hands only the context and theme resource to the platform Dialog, for the app's dialogs to
 * extend.
 */
package com.lorveno.work.app.view.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 应用里弹窗的基类
 */
public class Redfarm_BaseDialog extends Dialog {

    public Redfarm_BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}

/*
 * Shows a short toast through the application context, so no Activity is needed.
 */
package com.melsaro.sdk;

import android.widget.Toast;

public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(AppContextHolder.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
    }
}

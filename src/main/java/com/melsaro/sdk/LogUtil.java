/*
 * Sends debug-level logcat messages under one fixed tag.
 */
package com.melsaro.sdk;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "idiomcattle";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}

/*
 * Checks for and starts other installed apps by package name, using the context from
 * AppContextHolder, which must be initialised first.
 */
package com.melsaro.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class AppUtils {

    public static boolean isAppInstalled(String packageName) {
        try {
            AppContextHolder.getInstance().getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchApp(String packageName) {
        Context context = AppContextHolder.getInstance().getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package that is missing or has no launchable activity gives a null intent, and then
        // nothing happens.
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

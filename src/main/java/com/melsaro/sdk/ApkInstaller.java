package com.melsaro.sdk;

import android.net.Uri;

import java.io.File;

/**
 * Hands a downloaded apk to the system's package installer.
 */
public class ApkInstaller {

    public static void install(String apkPath) {
        DownloadUtil.installApk(Uri.fromFile(new File(apkPath)));
    }
}

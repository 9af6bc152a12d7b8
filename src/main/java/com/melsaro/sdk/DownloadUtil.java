/*
 * Static apk helpers: take a file name from a URL, read package info from an archive, hand a Uri
 * to the installer through the AppContextHolder context, and show short toasts.
 */
package com.melsaro.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Toast;

public class DownloadUtil {

    public static String getFileName(String url) {
        // Returns everything after the last slash, so "a/b/c.apk" gives "c.apk"; with no slash
        // lastIndexOf is -1 and the whole url comes back.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** The package an apk file holds, or null when it holds none. */
    public static PackageInfo getApkInfo(String apkPath, Context context) {
        return context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
    }

    public static void installApk(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        AppContextHolder.getInstance().getContext().startActivity(intent);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

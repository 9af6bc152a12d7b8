/*
 * Reacts to system download broadcasts, both finished downloads and clicks on the download
 * notification, by looking the download up in DownloadManager. onReceive takes the id from the
 * broadcast, and queryFileUri reads the download's status and local file. A finished download
 * posts events through EventDispatcher and starts the APK install. A file whose URI contains
 * "drainage_app" also has its name split into order, product and extent fields, posted first. A
 * failed download shows a toast and sends a "DownloadFailedReceiver" broadcast.
 */
package com.lorveno.work.app.utils.downloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.melsaro.sdk.ApkInstaller;
import com.melsaro.sdk.DownloadStatusEvent;
import com.melsaro.sdk.DownloadUtil;
import com.melsaro.sdk.DrainageAppInfo;
import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.LogUtil;

public class Redfarm_DownloadReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // The id defaults to 0 when the extra is missing.
        long downloadApkId = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        // 点通知栏时，下载的编号放在另一个键下
        long[] clickedIds = extras.getLongArray(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
        if (clickedIds != null && clickedIds.length > 0) downloadApkId = clickedIds[0];

        // Other actions are ignored, so the receiver only acts when a download has finished or its
        // notification was tapped.
        if (TextUtils.equals(intent.getAction(), DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                || TextUtils.equals(intent.getAction(),
                DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
            queryFileUri(context, downloadApkId);
        }
    }

    /**
     * Reads only the first row for the id. If no row matches, nothing is logged or posted.
     */
    private void queryFileUri(Context context, long downloadId) {

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(
                Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        // The query is built before this check but only used after it, so a missing
        // DownloadManager returns without querying.
        if (downloadManager == null) return;
        Cursor cursor = downloadManager.query(query);
        if (cursor != null && cursor.moveToFirst()) {
            int status =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    LogUtil.log("STATUS_PAUSED");
                    break;
                case DownloadManager.STATUS_PENDING:
                    LogUtil.log("STATUS_PENDING");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    LogUtil.log("STATUS_RUNNING");
                    break;

                case DownloadManager.STATUS_SUCCESSFUL:
                    LogUtil.log("STATUS_SUCCESSFUL");
                    String downloadFileUrl =
                            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    LogUtil.log("downloadFileUrl: " + downloadFileUrl);
                    // Only URIs containing "drainage_app" carry the extra order fields in their
                    // file name; other successful downloads skip to the download_end event.
                    if (!TextUtils.isEmpty(downloadFileUrl) && downloadFileUrl.contains("drainage_app")) {
                        String fileName = DownloadUtil.getFileName(downloadFileUrl);
                        LogUtil.log("downloadFileUrl_filename: " + fileName);
                        // Needs at least three parts, meaning two "_tag_" separators. A name like
                        // "o1_tag_p2_tag_x" gives order "o1", product "p2" and extent "x", and any
                        // fourth or later part is ignored.
                        String[] parts = fileName.split("_tag_");
                        LogUtil.log("parts: " + parts.length);
                        if (parts != null && parts.length > 2) {
                            DrainageAppInfo drainageAppInfo = new DrainageAppInfo();
                            drainageAppInfo.orderId = parts[0];
                            drainageAppInfo.productId = parts[1];
                            drainageAppInfo.extentList = parts[2];
                            EventDispatcher.getDefault().post(drainageAppInfo);
                        }
                    }
                    // download_end is posted for every successful download, before any install is
                    // attempted and even when the local URI is empty.
                    DownloadStatusEvent event = new DownloadStatusEvent();
                    event.setType("download_end");
                    EventDispatcher.getDefault().post(event);

                    // 没有本地文件就没有可安装的
                    if (TextUtils.isEmpty(downloadFileUrl)) break;
                    if (downloadFileUrl.endsWith(".apk") && downloadFileUrl.startsWith("file://")) {
                        String apkPath = downloadFileUrl.replace("file://", "");
                        ApkInstaller.install(apkPath);
                        DownloadStatusEvent eventInstallationBegin = new DownloadStatusEvent();
                        eventInstallationBegin.setType("installation_begin");
                        eventInstallationBegin.setData(DownloadUtil.getApkInfo(apkPath,
                                context));
                        EventDispatcher.getDefault().post(eventInstallationBegin);
                    } else {

                        DownloadUtil.installApk(Uri.parse(downloadFileUrl));

                        DownloadStatusEvent eventInstallationBegin = new DownloadStatusEvent();
                        eventInstallationBegin.setType("installation_begin");
                        eventInstallationBegin.setData(DownloadUtil.getApkInfo(downloadFileUrl,
                                context));
                        EventDispatcher.getDefault().post(eventInstallationBegin);
                    }

                    break;

                // Only the toast and the broadcast happen here; any retry depends on whatever
                // handles the "DownloadFailedReceiver" action.
                case DownloadManager.STATUS_FAILED:
                    LogUtil.log("STATUS_FAILED");
                    DownloadUtil.showToast(context, "下载失败，开始重新下载...");
                    context.sendBroadcast(new Intent("DownloadFailedReceiver"));
                    break;
            }
        }
        // Closes the cursor whether or not a row was found.
        if (cursor != null) cursor.close();
    }
}

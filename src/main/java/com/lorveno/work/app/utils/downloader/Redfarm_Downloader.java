package com.lorveno.work.app.utils.downloader;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/**
 * 用系统 DownloadManager 下载文件，下载结束由 Redfarm_DownloadReceiver 处理（安装 apk）
 */
public class Redfarm_Downloader {
    private final Context context;
    private final Redfarm_DownloadReceiver receiver = new Redfarm_DownloadReceiver();

    private Redfarm_Downloader(Builder builder) {
        context = builder.context;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(builder.url));
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, builder.fileName);
        request.setDescription(builder.description);
        if (builder.showNotification) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        if (builder.autoInstall) {
            request.setMimeType("application/vnd.android.package-archive");
        }
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    public void registerDownloadReceiver() {
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        if (Build.VERSION.SDK_INT >= 33) {
            // 下载完成的广播来自系统的下载程序
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void unRegisterDownloadReceiver() {
        context.unregisterReceiver(receiver);
    }

    public static class Builder {
        private final Context context;
        private String url;
        private String fileName;
        private String description;
        private boolean showNotification;
        private boolean autoInstall;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder showNotification() {
            showNotification = true;
            return this;
        }

        /** 标明是 apk，点通知栏时由系统安装 */
        public Builder autoInstall() {
            autoInstall = true;
            return this;
        }

        /** 建好即开始下载 */
        public Redfarm_Downloader build() {
            return new Redfarm_Downloader(this);
        }
    }
}

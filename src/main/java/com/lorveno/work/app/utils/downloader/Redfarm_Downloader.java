/*
 * Enqueues a DownloadManager download as soon as the Builder is built, and keeps one static
 * broadcast receiver that all instances share. build() passes the Builder's url, file name,
 * description and flags to the private constructor, which enqueues the request at once. The
 * register and unregister calls count instances in static fields, so the receiver is registered
 * once on the application context and removed only when the count returns to zero. Each instance's
 * registered flag makes repeated calls on that instance count once.
 */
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
    /** 各个下载共用一个接收者，登在应用上：每个下载结束只处理一次，最后一个登记的下载注销时才注销 */
    private static final Redfarm_DownloadReceiver receiver = new Redfarm_DownloadReceiver();
    /**
     * Both fields are static, so they span every downloader: the context the receiver sits on and
     * how many instances currently hold that registration.
     */
    private static Context registeredOn;
    private static int registrations;
    private boolean registered;

    private Redfarm_Downloader(Builder builder) {
        context = builder.context;
        // The url must be set, and it must be http or https, because DownloadManager.Request
        // rejects other schemes.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(builder.url));
        // The file goes into the app's own external files directory, under its Downloads folder,
        // named fileName.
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
        // The application context is used so that the registration outlives any Activity that
        // built this downloader.
        Context app = context.getApplicationContext();
        if (registered) return;
        registered = true;
        if (registeredOn == app) {
            registrations++;
            return;
        }
        registeredOn = app;
        registrations = 1;
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 下载完成的广播来自系统的下载程序
            app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
    }

    public void unRegisterDownloadReceiver() {
        if (!registered) return;
        registered = false;
        // Example: two downloaders register and the count is 2. The first unregisters and the
        // count drops to 1, so the receiver stays. The second unregisters and the count reaches 0,
        // so the receiver is removed and registeredOn is cleared.
        if (--registrations == 0) {
            registeredOn.unregisterReceiver(receiver);
            registeredOn = null;
        }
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

package com.lorveno.work.app.utils.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.melsaro.sdk.DownloadStatusEvent;
import com.melsaro.sdk.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class Redfarm_DownloaderTest {
    private final List<String> statuses = new ArrayList<>();

    @Subscribe
    public void onStatus(DownloadStatusEvent event) {
        statuses.add(event.getType());
    }

    @After
    public void unregister() {
        EventDispatcher.getDefault().unregister(this);
    }

    @Test
    public void enqueuesUrlAndFileNameAndItsReceiverHandlesTheEnd() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://example.com/app.apk";
        Redfarm_Downloader downloader = new Redfarm_Downloader.Builder(app)
                .setUrl(url)
                .setFileName("app_tag_home_ad.apk")
                .setDescription(url)
                .showNotification()
                .autoInstall()
                .build();

        DownloadManager manager = app.getSystemService(DownloadManager.class);
        Cursor cursor = manager.query(new DownloadManager.Query());
        assertTrue(cursor.moveToFirst());
        long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(url, request.getUri().toString());
        assertTrue(request.getDestination().toString().endsWith("/app_tag_home_ad.apk"));

        EventDispatcher.getDefault().register(this);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        downloader.registerDownloadReceiver();
        app.sendBroadcast(complete);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("download_end", "installation_begin"), statuses);

        downloader.unRegisterDownloadReceiver();
        app.sendBroadcast(complete);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, statuses.size());
    }
}

package com.lorveno.work.app.utils.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class Redfarm_DownloaderTest {
    @Test
    public void enqueuesUrlAndFileNameAndRegistersItsReceiver() {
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

        int declared = receivers(app);
        downloader.registerDownloadReceiver();
        assertEquals(declared + 1, receivers(app));
        downloader.unRegisterDownloadReceiver();
        assertEquals(declared, receivers(app));
    }

    /** The download receivers registered for the download-complete broadcast. */
    private static int receivers(Application app) {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() instanceof Redfarm_DownloadReceiver
                    && wrapper.getIntentFilter().hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                count++;
            }
        }
        return count;
    }
}

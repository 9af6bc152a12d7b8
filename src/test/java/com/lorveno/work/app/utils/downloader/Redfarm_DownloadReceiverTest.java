/*
 * Drives the download receiver with completion broadcasts for downloads queued in Robolectric's
 * DownloadManager, collecting every posted event in order. A successful drainage-app file yields
 * its parsed info, then end and install-begin events, and starts an install activity. Another file
 * name yields only the two status events. A failure yields a toast and a broadcast and nothing
 * else.
 */
package com.lorveno.work.app.utils.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.melsaro.sdk.DownloadStatusEvent;
import com.melsaro.sdk.DrainageAppInfo;
import com.melsaro.sdk.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Redfarm_DownloadReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onEvent in posting order; the asserts index into it, so they depend on that order.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Subscribing to Object makes every event type posted while registered land in the list.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    /**
     * Registering per test and unregistering afterwards keeps the shared default dispatcher from
     * holding old test instances.
     */
    @Before
    public void register() {
        EventDispatcher.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventDispatcher.getDefault().unregister(this);
    }

    /** A download of fileName that ended with status, told to the receiver as DownloadManager would. */
    private void finish(String fileName, int status) {
        DownloadManager manager = app.getSystemService(DownloadManager.class);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://example.com/" + fileName))
                .setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, fileName);
        long id = manager.enqueue(request);
        // The shadow request's status is what the manager reports for this id when the receiver
        // queries it.
        shadowOf(request).setStatus(status);
        new Redfarm_DownloadReceiver().onReceive(app,
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }

    @Test
    public void finishedDrainageAppPostsItsInfoThenEndAndInstall() {
        // The _tag_-separated parts of the name carry the info: com.foo twice and home_ad are
        // matched against orderId, productId and extentList.
        String fileName = "com.foo_tag_com.foo_tag_home_ad_tag_drainage_app_tag_apkName.apk";
        finish(fileName, DownloadManager.STATUS_SUCCESSFUL);

        assertEquals(3, events.size());
        DrainageAppInfo info = (DrainageAppInfo) events.get(0);
        assertEquals("com.foo", info.orderId);
        assertEquals("com.foo", info.productId);
        assertEquals("home_ad", info.extentList);
        assertEquals("download_end", ((DownloadStatusEvent) events.get(1)).getType());
        assertEquals("installation_begin", ((DownloadStatusEvent) events.get(2)).getType());

        // The install is an ACTION_VIEW on the downloaded file with the APK MIME type.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(fileName, install.getData().getLastPathSegment());
    }

    @Test
    public void finishedOtherFilePostsNoInfo() {
        finish("game.apk", DownloadManager.STATUS_SUCCESSFUL);

        // Two events, with download end first and no DrainageAppInfo before it.
        assertEquals(2, events.size());
        assertEquals("download_end", ((DownloadStatusEvent) events.get(0)).getType());
    }

    @Test
    public void failedDownloadToastsAndBroadcasts() {
        finish("game.apk", DownloadManager.STATUS_FAILED);

        assertEquals("下载失败，开始重新下载...", ShadowToast.getTextOfLatestToast());
        assertEquals("DownloadFailedReceiver", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertEquals(0, events.size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

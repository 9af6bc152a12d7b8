/*
 * Brings up the app's main activity under Robolectric against a local GameServer and waits until
 * every request it fired has been answered. The constructor sets the server URL property and the
 * static AppActivity.needBackGame before it builds the activity. advance, reopen and
 * finishDownload each move the clock or the lifecycle and then call settle, and close undoes the
 * activity, the server and the property.
 */
package com.pellevio.idiomcattle.ui.chengyu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;

import com.melsaro.sdk.RestManager;
import com.pellevio.idiomcattle.databinding.FragmentChengyuMainBinding;
import com.pellevio.idiomcattle.ui.Redfarm_MainActivity;

import org.cocos2dx.javascript.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import server.GameServer;

/**
 * 测试和启动命令共用：在本机起游戏服务器替身，打开启动页，等服务器的应答都到齐
 */
public class HomeScreen {

    public final GameServer server;
    public final ActivityController<Redfarm_MainActivity> controller;
    public final Redfarm_MainActivity activity;
    public final FragmentChengyuMainBinding binding;

    public HomeScreen() throws IOException {
        // 首页的动画都是无限循环：画面只随时钟走动一帧帧刷新，否则主线程停不下来
        ShadowChoreographer.setPaused(true);
        AppActivity.needBackGame = false;   // 新启动：没有没玩完的游戏
        server = new GameServer(0);
        // Set before setup() because the home screen sends its first requests while the activity
        // is being built.
        System.setProperty(RestManager.SERVER_PROPERTY, server.getUrl());
        controller = Robolectric.buildActivity(Redfarm_MainActivity.class).setup();
        activity = controller.get();
        // The cast fails unless the main activity has put a Redfarm_ChengYuMainFragment under
        // android.R.id.content by the end of setup().
        binding = ((Redfarm_ChengYuMainFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).dataBinding;
        settle();
    }

    /**
     * 等到没有请求在路上。每轮让主线程走一帧（16 毫秒）：应答的回调排在画面刷新之后，
     * 所以连着三轮没有请求才算等完
     */
    public void settle() {
        // quiet counts rounds in a row with nothing pending and drops to 0 on any pending request,
        // so pending, pending, idle, idle, idle ends after five rounds; past 1000 rounds the
        // assertion fails.
        for (int i = 0, quiet = 0; quiet < 3; i++) {
            assertTrue("no answer", i < 1000);
            quiet = requestsPending() ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // Each round also moves the simulated clock 16 ms, so settle itself lets timers run a
            // little.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** 让时钟走 millis 毫秒（计时器和动画随之走），再等应答 */
    public void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** 重新回到首页：onPause 后 onResume，首页重新请求 */
    public void reopen() {
        controller.pause().resume();
        settle();
    }

    /** 最近排队的下载下完：DownloadManager 发出下载完成的广播 */
    public void finishDownload() {
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        // With three requests queued, the latest one is id 2.
        long id = shadowOf(manager).getRequestCount() - 1;   // 下载的编号从 0 起
        // The status is set before the broadcast so that a receiver which queries the request sees
        // it finished.
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        settle();
    }

    public void close() {
        controller.pause().stop().destroy();
        server.stop();
        System.clearProperty(RestManager.SERVER_PROPERTY);
    }

    // RestManager 每个请求一个线程：线程刚起（栈还空）或还在 RestManager 里，应答就还没到
    private static boolean requestsPending() {
        // Non-daemon threads with an empty stack count as just started, and any frame whose class
        // name begins with RestManager's name, inner classes included, counts as a request in
        // flight.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (!thread.getKey().isDaemon() && thread.getValue().length == 0) {
                return true;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith(RestManager.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }
}

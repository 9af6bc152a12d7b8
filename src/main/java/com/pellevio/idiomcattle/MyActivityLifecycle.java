/*
 * Counts started activities and tells observers when the count leaves zero or returns to it, which
 * marks the app entering the foreground or the background.
 */
package com.pellevio.idiomcattle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 数着已启动的 Activity：最后一个停下时 APP 退到后台，第一个启动时回到前台
 */
public class MyActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    public interface AppStatusListener {
        void onAppStatusChanged(boolean isAppBackground);
    }

    /**
     * Static and never cleared, so observers stay registered for the life of the process.
     */
    private static final List<AppStatusListener> listeners = new ArrayList<>();
    private int startedCount;

    public static void observe(AppStatusListener listener) {
        listeners.add(listener);
    }

    private static void notifyStatus(boolean isAppBackground) {
        // Iterates over a copy so an observer can register another one during notification.
        for (AppStatusListener listener : new ArrayList<>(listeners)) {
            listener.onAppStatusChanged(isAppBackground);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Fires only on the step from 0 to 1. Switching from A to B starts B (count 1 to 2) before
        // A stops (2 to 1), so no background event occurs.
        if (startedCount++ == 0) notifyStatus(false);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) notifyStatus(true);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

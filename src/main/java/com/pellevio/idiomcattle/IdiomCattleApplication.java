/*
 * On process start, stores the application context for the helpers and registers the
 * foreground/background tracker.
 */
package com.pellevio.idiomcattle;

import android.app.Application;

import com.melsaro.sdk.AppContextHolder;

public class IdiomCattleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.getInstance().init(this);
        registerActivityLifecycleCallbacks(new MyActivityLifecycle());
    }
}

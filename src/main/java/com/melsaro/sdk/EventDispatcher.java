package com.melsaro.sdk;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus (greenrobot EventBus).
 */
public class EventDispatcher {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}

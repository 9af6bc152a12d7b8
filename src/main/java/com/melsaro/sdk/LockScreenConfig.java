/*
 * Gson-bound lock screen ad settings whose field initializers match defaultConfig, so a JSON
 * payload missing any key falls back to the same numbers.
 */
package com.melsaro.sdk;

import com.google.gson.annotations.SerializedName;

public class LockScreenConfig {

    @SerializedName(value = "lock_screen_ad_refresh_interval")
    public int refreshInterval = 60;

    @SerializedName(value = "lock_screen_ad_start_time")
    public int startTime = 0;

    @SerializedName(value = "lock_screen_ad_end_time")
    public int endTime = 24;

    /**
     * Bound to the lock_screen_enable_defer key; 15 * 60 evaluates to 900.
     */
    @SerializedName(value = "lock_screen_enable_defer")
    public int deferTime = 15 * 60;

    public static LockScreenConfig defaultConfig() {
        LockScreenConfig config = new LockScreenConfig();
        config.refreshInterval = 60;
        config.startTime = 0;
        config.endTime = 24;
        config.deferTime = 15 * 60;
        return config;
    }
}

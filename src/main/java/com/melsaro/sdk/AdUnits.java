package com.melsaro.sdk;

/**
 * The ad units the screens use, from the default unit config.
 */
public class AdUnits {

    private static final AdUnitConfig config = AdUnitConfig.defaultConfig();

    public static String getBottomFeedUnit() {
        return config.gameDialogUnit;
    }

    public static String getVideoTaskUnit() {
        return config.videoTaskRewardUnit;
    }

    public static String getDoubleVideoUnit() {
        return config.luckyCardDoubleRewardVideoUnit;
    }

    public static String getCloseFullUnit() {
        return config.luckyCardCloseUnit;
    }
}

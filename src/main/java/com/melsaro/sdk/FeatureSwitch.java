/*
 * Reads the "feature_switch" flag from SpUtils, true when nothing is stored.
 */
package com.melsaro.sdk;

/**
 * 看视频翻倍领金币和种菜入口的开关，缺省打开
 */
public class FeatureSwitch {

    public static boolean isEnabled() {
        return SpUtils.getBoolean("feature_switch", true);
    }
}

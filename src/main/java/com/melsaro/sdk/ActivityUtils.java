/*
 * Checks whether an Activity can still host UI; a null activity returns true before isFinishing is
 * ever called.
 */
package com.melsaro.sdk;

import android.app.Activity;

public class ActivityUtils {

    /** 页面不存在、正在关闭或已销毁时为 true，此时不能再弹窗 */
    public static boolean isInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}

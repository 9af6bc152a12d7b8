/*
 * Stand-in for the kwad ad SDK's display helper.
 */
package com.kwad.sdk.utils;

import android.content.Context;

public class DisplayUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

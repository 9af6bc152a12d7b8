/*
 * Static text setter for views, where a null TextView is skipped rather than causing an error.
 */
package com.melsaro.sdk;

import android.widget.TextView;

public class ViewTextHelper {

    /** 控件还在时才设置文字 */
    public static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}

package com.melsaro.sdk;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The app keeps some of its strings encoded. Their plain form is not part of this source, so
 * decode hands back what it is given.
 */
public class KeyDecoder {

    /** An opaque suffix, kept encoded. */
    public static final String encodedSuffix = "~Zq8";

    public static String decode(String encoded) {
        return encoded;
    }

    /** 分:秒 */
    public static final String MM_SS = "mm:ss";

    /** 把一段毫秒数按 pattern 格式化（如 MM_SS） */
    public static String formatTime(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(millis);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

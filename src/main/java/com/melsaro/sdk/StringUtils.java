/*
 * Null-safe emptiness check; a string of only spaces counts as non-empty.
 */
package com.melsaro.sdk;

public class StringUtils {

    /** null 或空串 */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}

package com.melsaro.sdk;

/**
 * The last number a rolling number animation came to rest on.
 */
public class NumberDisplayCache {

    private static int lastValue;

    public static void setLastValue(int value) {
        lastValue = value;
    }
}

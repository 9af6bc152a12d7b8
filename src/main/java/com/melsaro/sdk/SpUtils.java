/*
 * Typed static getters and setters over one private SharedPreferences file named idiomcattle,
 * reached through the shared application context.
 */
package com.melsaro.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的本地存储（SharedPreferences）
 */
public class SpUtils {

    private static SharedPreferences sp() {
        // Looked up on every call, so AppContextHolder must hold a context before any read or
        // write; the framework returns the same cached instance for a given name.
        return AppContextHolder.getInstance().getContext().getSharedPreferences("idiomcattle", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a get that follows
        // already sees the new value.
        sp().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}

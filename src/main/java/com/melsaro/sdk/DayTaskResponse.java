package com.melsaro.sdk;

/**
 * 每日任务
 */
public class DayTaskResponse {
    public Data data;

    public static class Data {
    }
}

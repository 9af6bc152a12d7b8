package com.melsaro.sdk;

/**
 * 高额任务
 */
public class HighTaskResponse {
    public Data data;

    public static class Data {
    }
}

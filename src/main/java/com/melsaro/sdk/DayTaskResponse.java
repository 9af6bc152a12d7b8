/*
 * Gson model of the daily task answer, also extended by HighTaskResponse; each task carries the
 * DrainageAppInfo to download.
 */
package com.melsaro.sdk;

import java.util.List;

/**
 * 每日任务
 */
public class DayTaskResponse {
    public Data data;

    public static class Data {
        public List<Task> tasks;
    }

    /** 下载试玩 app 后领 coins 个金币的任务；finished：已领过 */
    public static class Task {
        public String taskId;
        public String title;
        public int coins;
        public boolean finished;
        public DrainageAppInfo app;
    }
}

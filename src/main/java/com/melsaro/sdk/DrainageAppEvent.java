package com.melsaro.sdk;

/**
 * 引流 APP 已下载：type 为 home_ad、day_task_ad 或 high_task_ad
 */
public class DrainageAppEvent {
    public String type;
    public String packageName;
    public String taskId;
}

package com.melsaro.sdk;

/**
 * 高额任务，形状同每日任务
 */
public class HighTaskResponse extends DayTaskResponse {
}

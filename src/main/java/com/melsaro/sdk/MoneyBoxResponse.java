/*
 * Gson model of the money box: stored coins, whether it can be claimed, and its mission.
 */
package com.melsaro.sdk;

/**
 * 宝箱：存了多少金币，能否领取
 */
public class MoneyBoxResponse {
    public Data data;

    public static class Data {
        public int coins;
        public boolean canReceive;
        public String missionId;   // 领取宝箱用的任务
    }
}

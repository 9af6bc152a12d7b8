/*
 * Response body of a reward claim, with the coins just gained and the coin and stamina balances
 * that result.
 */
package com.melsaro.sdk;

/**
 * 领取奖励（任务金币、体力）后的余额
 */
public class RewardResponse {
    public Data data;

    public static class Data {
        public int coinDelta;      // 这次领到的金币
        public int coins;          // 金币余额
        public int stamina;        // 体力余额
        public boolean piggyBank;  // 这次有金币存进了宝箱
    }
}

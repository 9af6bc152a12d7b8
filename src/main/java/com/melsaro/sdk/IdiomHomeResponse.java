/*
 * Gson model of the idiom home screen: balances, progress, profile states, the two daily chances,
 * a home ad and floating coins.
 */
package com.melsaro.sdk;

import java.util.List;

/**
 * 成语首页信息
 */
public class IdiomHomeResponse {
    public Data data;

    public static class Data {
        public int coins;
        public int stamina;
        public int level;          // 已过的关数
        public int maxSalary;      // 工资最大数
        public String grade;       // 成语大神等级
        public String nickname;
        public String taskState;
        public String userState;
        public Chance redPackage;  // 天天领红包
        public Chance shake;       // 摇一摇
        public DrainageAppInfo homeAd;
        public List<FloatCoin> floatCoins;

        /** 今天还能领几次，及每次的奖励 */
        public static class Chance {
            /**
             * These values are kept as strings, unlike the int coins of Data and FloatCoin.
             */
            public String remainCount;
            public String coins;
            public String missionId;
            public String doubleMissionId;
        }

        /**
         * A floating coin worth coins, claimed under missionId.
         */
        public static class FloatCoin {
            public int coins;
            public String missionId;
        }
    }
}

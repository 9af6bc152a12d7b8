/*
 * Holds the idiom game's level reward configuration as public fields. It and every nested bean are
 * Serializable, so the whole tree can travel as an Intent extra. AppActivity checks other for the
 * level just passed and falls back to coinBonus.
 */
package com.summer.earnmoney.models.rest;

import java.io.Serializable;
import java.util.List;

/**
 * 成语闯关等级奖励配置，随 Intent 带进游戏页。
 */
public class Redfarm_IdiomLevelRewardResponse implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<OtherBean> other;
        public CoinBonusBean coinBonus;   // 过关金币

        /** 按关卡发的奖励：bonusType 1 宝箱，2 红包，3 升级 */
        public static class OtherBean implements Serializable {
            public int bonusType;
            /**
             * Level numbers are boxed Integers, so contains with an int autoboxes it and compares
             * by value.
             */
            public List<Integer> levels;
            public int minBonus;
            public int maxBonus;
            public String missionId;
        }

        /** require "1" 金币罐直接领，"2" 可看视频按 multiCount 倍领 */
        public static class CoinBonusBean implements Serializable {
            public String require;
            public int minBonus;
            public int maxBonus;
            public String missionId;
            public boolean multiply;
            public int multiCount;
            public String multiMissionId;
        }
    }
}

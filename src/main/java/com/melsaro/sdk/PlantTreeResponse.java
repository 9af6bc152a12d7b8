/*
 * Gson model of the planting screen: an egg page URL, withdrawable amounts and experience items,
 * each item an id with an amount string.
 */
package com.melsaro.sdk;

import java.util.List;

/**
 * 种菜：可提现的金额、体验果实、砸金蛋页面
 */
public class PlantTreeResponse {
    public Data data;

    public static class Data {
        public String eggUrl;
        public List<Item> withdrawList;
        public int experienceCount;
        public List<Item> experienceList;

        public static class Item {
            public String id;
            public String amount;  // 金额（元）
        }
    }
}

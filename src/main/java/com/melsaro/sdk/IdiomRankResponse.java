/*
 * Gson model of the rank list and the user's own entry, each with a nickname, rank number, avatar
 * URL and title.
 */
package com.melsaro.sdk;

import java.util.List;

/**
 * 成语大神排行榜
 */
public class IdiomRankResponse {
    public Data data;

    public static class Data {
        public List<Rank> rankList;
        public Rank userRank;      // 自己的名次

        public static class Rank {
            public String nickname;
            public int rank;
            public String avatarUrl;
            public String title;
        }
    }
}

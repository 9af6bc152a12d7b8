package com.melsaro.sdk;

import java.util.List;

/**
 * The rewarded-video ad sources, tried in list order.
 */
public class AdConfigResponse {
    public Data data;

    public static class Data {
        public List<AdConfig> configs;
    }

    public static class AdConfig {
        public String placementId;
        public String sdk;
        public String appId;
    }
}

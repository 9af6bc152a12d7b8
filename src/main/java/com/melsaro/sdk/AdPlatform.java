package com.melsaro.sdk;

/**
 * One ad source asked for a rewarded video. loaded is false when the SDK could not take the
 * request, and the caller then tries the next source.
 */
public class AdPlatform {
    public boolean loaded;
    final String placementId;
    final AdRequest request;
    RewardedVideoListener listener;

    AdPlatform(String placementId, AdRequest request, RewardedVideoListener listener) {
        this.placementId = placementId;
        this.request = request;
        this.listener = listener;
    }
}

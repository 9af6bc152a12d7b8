package com.melsaro.sdk;

/**
 * Events of a rewarded video; override those wanted. onFailed: the source could not load, try the
 * next one. onSkipped: closed before the reward.
 */
public abstract class RewardedVideoListener {

    public void onLoaded() {
    }

    public void onFailed(String message) {
    }

    public void onShown(String placementId) {
    }

    public void onSkipped(String placementId) {
    }

    public void onRewarded(String sdk, String placementId) {
    }
}

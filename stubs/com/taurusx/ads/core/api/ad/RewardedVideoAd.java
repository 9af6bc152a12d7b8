// Stand-in for the TaurusX ad SDK's RewardedVideoAd: a shown video plays through at once.
package com.taurusx.ads.core.api.ad;

import android.content.Context;

import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener;

public class RewardedVideoAd extends BaseAd {

    private RewardedVideoAdListener listener = new RewardedVideoAdListener();

    public RewardedVideoAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    void onLoaded() {
        listener.onAdLoaded(null);
    }

    @Override
    void onFailedToLoad(AdError error) {
        listener.onAdFailedToLoad(error);
    }

    /**
     * A loaded video is shown once: shown, started, completed, rewarded, closed.
     */
    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onAdShown(null);
        listener.onVideoStarted(null);
        listener.onVideoCompleted(null);
        listener.onRewarded(null, new RewardItem());
        listener.onAdClosed(null);
    }

    public static class RewardItem {
    }
}

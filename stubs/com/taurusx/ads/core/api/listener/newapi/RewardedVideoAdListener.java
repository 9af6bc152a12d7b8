// Stand-in for the TaurusX ad SDK's newapi RewardedVideoAdListener: the events of a rewarded video; override those wanted.
package com.taurusx.ads.core.api.listener.newapi;

import com.taurusx.ads.core.api.ad.RewardedVideoAd;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.model.ILineItem;

public class RewardedVideoAdListener {

    public void onAdLoaded(ILineItem lineItem) {
    }

    public void onAdShown(ILineItem lineItem) {
    }

    public void onAdFailedToLoad(AdError adError) {
    }

    public void onAdClicked(ILineItem lineItem) {
    }

    public void onAdClosed(ILineItem lineItem) {
    }

    public void onVideoStarted(ILineItem lineItem) {
    }

    public void onVideoCompleted(ILineItem lineItem) {
    }

    public void onRewarded(ILineItem lineItem, RewardedVideoAd.RewardItem rewardItem) {
    }

    public void onRewardFailed(ILineItem lineItem) {
    }
}

/*
 * Receives the TaurusX rewarded-video events for the loads that Redfarm_AccountTaskDialog.initView
 * starts, with a new instance for each load.
 */
package com.pellevio.idiomcattle.ui.account

import com.taurusx.ads.core.api.ad.RewardedVideoAd
import com.taurusx.ads.core.api.listener.AdError
import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener
import com.taurusx.ads.core.api.model.ILineItem

/**
 * Every callback only calls the base class, so load, show and reward events add no behaviour here.
 * The instance is what the dialog hands to TaurusXAdLoader.loadRewardedVideo.
 */
internal class RewardVideoListener : RewardedVideoAdListener() {

    override fun onAdLoaded(lineItem: ILineItem?) {
        super.onAdLoaded(lineItem)
    }

    override fun onAdShown(lineItem: ILineItem?) {
        super.onAdShown(lineItem)
    }

    /**
     * The error is passed on as received and nothing here retries, so the dialog's next initView
     * call asks again while no video is ready.
     */
    override fun onAdFailedToLoad(adError: AdError?) {
        super.onAdFailedToLoad(adError)
    }

    override fun onAdClicked(lineItem: ILineItem?) {
        super.onAdClicked(lineItem)
    }

    override fun onAdClosed(lineItem: ILineItem?) {
        super.onAdClosed(lineItem)
    }

    override fun onVideoStarted(lineItem: ILineItem?) {
        super.onVideoStarted(lineItem)
    }

    override fun onVideoCompleted(lineItem: ILineItem?) {
        super.onVideoCompleted(lineItem)
    }

    /**
     * The reward item may be null and is passed to the base class unchanged; no coins are credited
     * here.
     */
    override fun onRewarded(lineItem: ILineItem?, rewardItem: RewardedVideoAd.RewardItem?) {
        super.onRewarded(lineItem, rewardItem)
    }

    override fun onRewardFailed(lineItem: ILineItem?) {
        super.onRewardFailed(lineItem)
    }
}

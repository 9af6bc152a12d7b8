// Stand-in for the TaurusX ad SDK's SimpleAdListener: the events of an interstitial or feed-list ad; override those wanted.
package com.taurusx.ads.core.api.listener;

public class SimpleAdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdError adError) {
    }

    public void onAdShown() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}

// Stand-in for the TaurusX ad SDK's TaurusXAdLoader: one interstitial and one rewarded video per ad unit.
package com.taurusx.ads.core.api;

import android.app.Activity;
import android.content.Context;

import com.taurusx.ads.core.api.ad.InterstitialAd;
import com.taurusx.ads.core.api.ad.RewardedVideoAd;
import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener;

import java.util.HashMap;
import java.util.Map;

public class TaurusXAdLoader {

    private static final Map<String, InterstitialAd> interstitials = new HashMap<>();
    private static final Map<String, RewardedVideoAd> rewardedVideos = new HashMap<>();

    /**
     * The unit's interstitial, now bound to context (the activity it will show over).
     */
    public static InterstitialAd getInterstitial(Context context, String adUnitId) {
        InterstitialAd ad = interstitials.get(adUnitId);
        if (ad == null) {
            ad = new InterstitialAd(context, adUnitId);
            interstitials.put(adUnitId, ad);
        }
        ad.bindContext(context);
        return ad;
    }

    public static void loadInterstitial(Context context, String adUnitId) {
        getInterstitial(context, adUnitId).loadAd();
    }

    public static void loadRewardedVideo(Context context, String adUnitId, RewardedVideoAdListener listener) {
        RewardedVideoAd ad = rewardedVideos.get(adUnitId);
        if (ad == null) {
            ad = new RewardedVideoAd(context, adUnitId);
            rewardedVideos.put(adUnitId, ad);
        }
        ad.setAdListener(listener);
        ad.loadAd();
    }

    public static boolean isRewardedVideoReady(String adUnitId) {
        RewardedVideoAd ad = rewardedVideos.get(adUnitId);
        return ad != null && ad.isReady();
    }

    /**
     * This stub ignores the activity argument, and the show only runs the listener's callbacks,
     * whereas the TaurusX SDK plays the rewarded video over the given activity.
     */
    public static void showRewardedVideo(Activity activity, String adUnitId) {
        RewardedVideoAd ad = rewardedVideos.get(adUnitId);
        if (ad != null) {
            ad.show();
        }
    }
}

/*
 * Loads and shows TaurusX rewarded videos through one shared instance. load builds an AdPlatform
 * for a configured placement and starts a TaurusX load only when the config names the taurusx SDK.
 * Every TaurusX callback is forwarded to the listener the platform holds at that moment. show puts
 * its own listener in place before displaying, so the caller of show, not of load, receives the
 * shown, rewarded and skipped events.
 */
package com.melsaro.sdk;

import android.app.Activity;

import com.taurusx.ads.core.api.TaurusXAdLoader;
import com.taurusx.ads.core.api.ad.RewardedVideoAd;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener;
import com.taurusx.ads.core.api.model.ILineItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rewarded videos over the TaurusX SDK, the only ad SDK the app carries. Report points: 1 asked,
 * 2 loaded, 3 shown.
 */
public class RewardedVideoManager {

    private static final String SDK_TAURUSX = "taurusx";
    private static final RewardedVideoManager INSTANCE = new RewardedVideoManager();
    /**
     * One list for the singleton's whole life, passed to every recordAdPoint call from every load.
     */
    private final List<AdRequest> reportAdPoints = new ArrayList<>();

    public static RewardedVideoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Asks the source for a video. A source of another SDK gives a platform that is not loaded.
     */
    public AdPlatform load(Activity activity, AdConfigResponse.AdConfig config, AdRequest request, RewardedVideoListener listener) {
        AdPlatform platform = new AdPlatform(config.placementId, request, listener);
        // Any other sdk value, null included, returns before loaded is set and before any TaurusX
        // call is made.
        if (!SDK_TAURUSX.equals(config.sdk)) {
            return platform;
        }
        // Set as soon as the load is requested, not when it completes; isReady also asks TaurusX,
        // which covers that gap.
        platform.loaded = true;
        EventReporter.recordAdPoint(reportAdPoints, request, "1", null);
        TaurusXAdLoader.loadRewardedVideo(activity, config.placementId, new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(ILineItem lineItem) {
                EventReporter.recordAdPoint(reportAdPoints, request, "2", null);
                platform.listener.onLoaded();
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                // A failed load records no report point and leaves loaded true.
                platform.listener.onFailed(adError.getMessage());
            }

            @Override
            public void onAdShown(ILineItem lineItem) {
                EventReporter.recordAdPoint(reportAdPoints, request, "3", null);
                platform.listener.onShown(config.placementId);
            }

            @Override
            public void onRewarded(ILineItem lineItem, RewardedVideoAd.RewardItem rewardItem) {
                // config.sdk is always taurusx here, since every other value returned before the
                // load.
                platform.listener.onRewarded(config.sdk, config.placementId);
            }

            @Override
            public void onRewardFailed(ILineItem lineItem) {
                platform.listener.onSkipped(config.placementId);
            }
        });
        return platform;
    }

    public boolean isReady(AdPlatform platform) {
        // Checked in order: null, then the loaded flag, then TaurusX's own readiness for the
        // placement id.
        return platform != null && platform.loaded && TaurusXAdLoader.isRewardedVideoReady(platform.placementId);
    }

    /**
     * Shows the platform's video if it is ready; its events then go to listener.
     */
    public void show(Activity activity, AdPlatform platform, RewardedVideoListener listener) {
        if (isReady(platform)) {
            // Replaced before showing because every callback reads platform.listener when it
            // fires, so the load-time listener gets no further events.
            platform.listener = listener;
            TaurusXAdLoader.showRewardedVideo(activity, platform.placementId);
        }
    }
}

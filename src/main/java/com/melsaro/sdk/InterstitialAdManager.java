/*
 * Shows an interstitial from TaurusXAdLoader once it has loaded and records each stage through
 * EventReporter. show() records the request, attaches a listener and then starts loading; the
 * listener records each stage and calls ad.show() from onAdLoaded.
 */
package com.melsaro.sdk;

import android.app.Activity;

import com.taurusx.ads.core.api.TaurusXAdLoader;
import com.taurusx.ads.core.api.ad.InterstitialAd;
import com.taurusx.ads.core.api.listener.SimpleAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads an interstitial and shows it as soon as it is loaded. Report points: 1 asked, 2 loaded,
 * 3 shown, 4 clicked.
 */
public class InterstitialAdManager {

    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    private final List<AdRequest> reportAdPoints = new ArrayList<>();

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String adUnitId, AdRequest request) {
        // recordAdPoint adds the request to reportAdPoints only if it is absent, so each request
        // appears there once.
        EventReporter.recordAdPoint(reportAdPoints, request, "1", null);
        InterstitialAd ad = TaurusXAdLoader.getInterstitial(activity, adUnitId);
        ad.setAdListener(new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                EventReporter.recordAdPoint(reportAdPoints, request, "2", null);
                ad.show();
            }

            @Override
            public void onAdShown() {
                EventReporter.recordAdPoint(reportAdPoints, request, "3", null);
            }

            @Override
            public void onAdClicked() {
                EventReporter.recordAdPoint(reportAdPoints, request, "4", null);
            }
        });
        // The listener is set before loadAd so that an early load callback is not missed.
        ad.loadAd();
    }
}

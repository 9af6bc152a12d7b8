// Stand-in for the TaurusX ad SDK's InterstitialAd: shows its creative in a dialog over the activity.
package com.taurusx.ads.core.api.ad;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.SimpleAdListener;

public class InterstitialAd extends BaseAd {

    private SimpleAdListener listener = new SimpleAdListener();

    public InterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    /**
     * The activity a later show() puts the ad over.
     */
    public void bindContext(Context context) {
        this.context = context;
    }

    public void setAdListener(SimpleAdListener listener) {
        this.listener = listener;
    }

    @Override
    void onLoaded() {
        listener.onAdLoaded();
    }

    @Override
    void onFailedToLoad(AdError error) {
        listener.onAdFailedToLoad(error);
    }

    /**
     * Shows a loaded ad once; a tap on it is a click, closing the dialog closes the ad.
     */
    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(context);
        View view = createAdView();
        view.setOnClickListener(v -> listener.onAdClicked());
        dialog.setContentView(view, view.getLayoutParams());
        dialog.setOnDismissListener(d -> listener.onAdClosed());
        dialog.show();
        listener.onAdShown();
    }
}

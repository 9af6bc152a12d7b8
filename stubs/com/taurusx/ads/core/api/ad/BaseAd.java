// Stand-in for the TaurusX ad SDK (com.taurusx.ads): what its ad formats share. There is no ad
// network here: an ad unit that is not empty fills, an empty one fails to load.
package com.taurusx.ads.core.api.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taurusx.ads.core.api.ad.config.AdSize;
import com.taurusx.ads.core.api.listener.AdError;

abstract class BaseAd {

    Context context;
    final String adUnitId;
    private AdSize expressSize;
    boolean ready;

    BaseAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setExpressAdSize(AdSize size) {
        expressSize = size;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The result comes later on the main thread, as from a network.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                onFailedToLoad(new AdError("no ad unit"));
            } else {
                ready = true;
                onLoaded();
            }
        });
    }

    abstract void onLoaded();

    abstract void onFailedToLoad(AdError error);

    /**
     * The creative: a grey block labelled 广告, in the express size (dp) when one is set.
     */
    TextView createAdView() {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(expressSize == null
                ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new ViewGroup.LayoutParams((int) (expressSize.getWidth() * density), (int) (expressSize.getHeight() * density)));
        return view;
    }
}

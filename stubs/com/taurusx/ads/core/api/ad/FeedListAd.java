// Stand-in for the TaurusX ad SDK's feed-list (native) ad: a loaded ad gives a view to put in a list or container.
package com.taurusx.ads.core.api.ad;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.SimpleAdListener;

public class FeedListAd extends BaseAd {

    private final int textStyle;
    private SimpleAdListener listener = new SimpleAdListener();

    /**
     * @param textStyle the text appearance of the ad's text
     */
    public FeedListAd(Context context, String adUnitId, int textStyle) {
        super(context, adUnitId);
        this.textStyle = textStyle;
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

    public View getAdView() {
        TextView view = createAdView();
        view.setTextAppearance(textStyle);
        return view;
    }
}

/*
 * Wraps the ad SDK's feed-list ad. The singleton builds a FeedListLoader for an ad unit with an
 * express size. load sets a listener and requests the ad, reporting success or failure through
 * LoadListener. show places the ad's view in a container, so it belongs after a successful load.
 */
package com.summer.earnmoney.manager;

import android.content.Context;
import android.view.ViewGroup;

import com.taurusx.ads.core.api.ad.FeedListAd;
import com.taurusx.ads.core.api.ad.config.AdSize;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.SimpleAdListener;

/**
 * 信息流广告：加载一条，展示在给定的容器里。
 */
public class Redfarm_WeSdkManager {

    private static final Redfarm_WeSdkManager INSTANCE = new Redfarm_WeSdkManager();

    /** 广告展示的场景 */
    public enum FeedListScene {
        CHECK_IN
    }

    public static Redfarm_WeSdkManager getInstance() {
        return INSTANCE;
    }

    /** 信息流广告文字的样式 */
    public static int feedListStyle() {
        return android.R.style.TextAppearance_Small;
    }

    /**
     * @param width  广告宽 (dp)
     * @param height 广告高 (dp)
     */
    public FeedListLoader createFeedListLoader(Context context, String unit, int style, FeedListScene scene, int width, int height) {
        FeedListAd ad = new FeedListAd(context, unit, style);
        ad.setExpressAdSize(new AdSize(width, height));
        return new FeedListLoader(ad);
    }

    public static class FeedListLoader {

        public interface LoadListener {
            void onLoaded(boolean success);
        }

        private final FeedListAd ad;

        FeedListLoader(FeedListAd ad) {
            this.ad = ad;
        }

        /**
         * Each load sets a new listener on the ad, so the latest LoadListener is the one wired to
         * the result.
         */
        public void load(LoadListener listener) {
            ad.setAdListener(new SimpleAdListener() {
                @Override
                public void onAdLoaded() {
                    listener.onLoaded(true);
                }

                @Override
                public void onAdFailedToLoad(AdError adError) {
                    listener.onLoaded(false);
                }
            });
            ad.loadAd();
        }

        public void show(ViewGroup container) {
            // Clears the container first, so repeated shows leave one ad view instead of stacking
            // them.
            container.removeAllViews();
            container.addView(ad.getAdView());
        }
    }
}

/*
 * Stand-in for the kwad ad SDK's ad info, with the splash settings LogoPresenter reads.
 */
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public AdSplashInfo adSplashInfo;

    public static class AdSplashInfo {
        /** 0: no logo on the splash page. */
        public int logoPosition;
    }
}

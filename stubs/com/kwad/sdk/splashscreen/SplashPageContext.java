/*
 * Stand-in for the kwad ad SDK's splash page context: the page's root view and the ad it shows.
 */
package com.kwad.sdk.splashscreen;

import android.view.View;

import com.kwad.sdk.core.response.model.AdTemplate;

public class SplashPageContext {
    public View rootView;
    public AdTemplate adTemplate;
}

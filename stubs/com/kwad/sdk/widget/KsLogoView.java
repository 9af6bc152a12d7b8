/*
 * Stand-in for the kwad ad SDK's logo view, the container of the ad source's logo.
 */
package com.kwad.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kwad.sdk.core.response.model.AdTemplate;

public class KsLogoView extends FrameLayout {
    private AdTemplate adTemplate;

    public KsLogoView(Context context) {
        super(context);
    }

    public KsLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdTemplate(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }
}

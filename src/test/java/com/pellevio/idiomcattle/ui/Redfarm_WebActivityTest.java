package com.pellevio.idiomcattle.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Redfarm_WebActivityTest {

    @Test
    public void startOpensTheUrlInAWebView() {
        String url = "https://example.com/egg";
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Redfarm_WebActivity.Companion.start(home, url);

        Intent intent = shadowOf(home).getNextStartedActivity();
        Redfarm_WebActivity web = Robolectric.buildActivity(Redfarm_WebActivity.class, intent).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }
}

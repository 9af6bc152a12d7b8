/*
 * Loads the ad configuration that ships with the SDK and drives RewardedVideoManager through load,
 * isReady and show. The shared listener appends one event name per callback to events, so the list
 * records the order in which things happened. The first test shows a video once and checks that it
 * rewards only once; the second covers sources the manager cannot load.
 */
package com.melsaro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final RewardedVideoListener listener = new RewardedVideoListener() {
        @Override
        public void onLoaded() {
            events.add("loaded");
        }

        @Override
        public void onFailed(String message) {
            events.add("failed");
        }

        @Override
        public void onShown(String placementId) {
            events.add("shown");
        }

        @Override
        public void onRewarded(String sdk, String placementId) {
            events.add("rewarded");
        }
    };

    @Test
    public void shippedSourceLoadsShowsAndRewardsOnce() {
        AdConfigResponse[] loaded = new AdConfigResponse[1];
        // loaded[0] is read as soon as load returns, so this test depends on the callback having
        // run by then. onFailure throws so that a failed config load fails the test at once.
        AdConfigLoader.getInstance().load(activity, new AdConfigLoader.Callback() {
            @Override
            public void onSuccess(AdConfigResponse response) {
                loaded[0] = response;
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        AdConfigResponse.AdConfig source = loaded[0].data.configs.get(0);
        RewardedVideoManager manager = RewardedVideoManager.getInstance();

        AdPlatform platform = manager.load(activity, source, new AdRequest(), listener);
        // Idling runs the load result posted to the main looper, which marks the platform loaded
        // and emits "loaded".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(platform.loaded);
        assertTrue(manager.isReady(platform));

        manager.show(activity, platform, listener);
        assertEquals(Arrays.asList("loaded", "shown", "rewarded"), events);
        // 看过的视频不能再领一次奖励
        assertFalse(manager.isReady(platform));
        // A second show on the spent platform adds no event, so the list stays at three.
        manager.show(activity, platform, listener);
        assertEquals(3, events.size());
    }

    @Test
    public void sourcesTheSdkCannotLoadFallThrough() {
        RewardedVideoManager manager = RewardedVideoManager.getInstance();
        AdConfigResponse.AdConfig otherSdk = new AdConfigResponse.AdConfig();
        otherSdk.sdk = "kwad";
        otherSdk.placementId = "00000000-0000-0000-0000-000000000006";
        // A source for the "kwad" sdk gives back a platform that is not loaded and emits no event
        // at all; later the list holds only the single "failed".
        AdPlatform platform = manager.load(activity, otherSdk, new AdRequest(), listener);
        assertFalse(platform.loaded);
        assertFalse(manager.isReady(platform));

        AdConfigResponse.AdConfig noPlacement = new AdConfigResponse.AdConfig();
        noPlacement.sdk = "taurusx";
        noPlacement.placementId = "";
        // An empty placement id for "taurusx" fails, but the "failed" event arrives only after the
        // looper is idled.
        platform = manager.load(activity, noPlacement, new AdRequest(), listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("failed"), events);
        assertFalse(manager.isReady(platform));
        // isReady takes null and answers false.
        assertFalse(manager.isReady(null));
    }
}

/*
 * Reads the bundled ad config synchronously on the caller's thread and calls back before load
 * returns. The shared instance keeps no state between calls.
 */
package com.melsaro.sdk;

import android.app.Activity;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the rewarded-video ad sources shipped with the app (assets/ad_config.json).
 */
public class AdConfigLoader {

    private static final String CONFIG_ASSET = "ad_config.json";
    private static final AdConfigLoader INSTANCE = new AdConfigLoader();

    public interface Callback {
        void onSuccess(AdConfigResponse response);

        void onFailure(int code, String msg);
    }

    public static AdConfigLoader getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity, Callback callback) {
        AdConfigResponse response;
        try (Reader reader = new InputStreamReader(activity.getAssets().open(CONFIG_ASSET), StandardCharsets.UTF_8)) {
            // Only an IOException becomes onFailure with code -1; a JsonSyntaxException from Gson
            // is unchecked and propagates to the caller.
            response = new Gson().fromJson(reader, AdConfigResponse.class);
        } catch (IOException e) {
            callback.onFailure(-1, e.getMessage());
            return;
        }
        // onSuccess is called outside the try, so an exception thrown by the callback is not taken
        // for a read failure.
        callback.onSuccess(response);
    }
}

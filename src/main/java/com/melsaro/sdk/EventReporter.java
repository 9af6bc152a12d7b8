package com.melsaro.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad report points: each request at each stage is kept until report() sends them, when the app
 * goes to the background.
 */
public class EventReporter {

    private static final List<String> pending = new ArrayList<>();

    /**
     * Keeps point at stage for the next report; points is the caller's list of its reported requests.
     */
    public static void recordAdPoint(List<AdRequest> points, AdRequest point, String stage, String extra) {
        if (!points.contains(point)) {
            points.add(point);
        }
        pending.add("stage=" + stage + " missionId=" + point.missionId + " position=" + point.position
                + " sdk=" + point.sdk + " placementId=" + point.placementId + " appId=" + point.appId + " extra=" + extra);
    }

    public static void report() {
        for (String event : pending) {
            LogUtil.log("ad point " + event);
        }
        pending.clear();
    }
}

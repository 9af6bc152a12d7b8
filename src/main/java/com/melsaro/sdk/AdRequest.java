package com.melsaro.sdk;

/**
 * One ad request as it is reported: the mission and position it serves and the ad source asked.
 */
public class AdRequest {
    public String missionId;
    public String position;
    public String placementId;
    public String sdk;
    public String appId;
}

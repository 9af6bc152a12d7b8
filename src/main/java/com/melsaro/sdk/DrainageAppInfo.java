package com.melsaro.sdk;

/**
 * An app that the home screen offers to download ("drainage" app) and the order it belongs to.
 */
public class DrainageAppInfo {
    public String orderId;
    public String productId;
    public String extentList;
    public String packageName;
    public String downloadUrl;
    public String imageUrl;
}

/*
 * Holds the app's single, lazily built WeChat API handle and writes events to the log as "event:
 * value".
 */
package com.melsaro.sdk;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 SDK 入口与事件日志
 */
public class SdkManager {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final SdkManager INSTANCE = new SdkManager();
    private IWXAPI wxApi;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public IWXAPI getWxApi() {
        // Created and registered with the app id on the first call only; later calls return the
        // same handle.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(AppContextHolder.getInstance().getContext(), WX_APP_ID, true);
            wxApi.registerApp(WX_APP_ID);
        }
        return wxApi;
    }

    public void logEvent(String event, String value) {
        LogUtil.log(event + ": " + value);
    }
}

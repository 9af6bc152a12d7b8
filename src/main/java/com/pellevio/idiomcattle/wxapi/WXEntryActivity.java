/*
 * Receives WeChat's callback: onCreate hands the launching intent to the SDK's API with itself as
 * the handler, then finishes at once. An authorization response becomes a login-code event posted
 * on the event dispatcher. It carries the code on success and an empty string on any error code.
 */
package com.pellevio.idiomcattle.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.SdkManager;
import com.melsaro.sdk.WeChatLoginCodeEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信的回应：授权登录的 code 交给首页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.getInstance().getWxApi().handleIntent(getIntent(), this);
        finish();
    }

    /**
     * Requests coming from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            WeChatLoginCodeEvent event = new WeChatLoginCodeEvent();
            event.code = resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : "";
            EventDispatcher.getDefault().post(event);
        }
    }
}

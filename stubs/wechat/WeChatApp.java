// Stand-in for the WeChat app, which cannot run here. It answers a login request (SendAuth.Req) as
// the WeChat app does: through the WeChat SDK's own channel it starts the requesting app's
// WXEntryActivity with a SendAuth.Resp, carrying the login code when the player agrees, a refusal
// otherwise.
package wechat;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WeChatApp {

    /** code: the login code when the player agrees, null when the player refuses */
    public static void answerLogin(Context context, String appId, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = code != null ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_AUTH_DENIED;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.content = "weixin://sendresp?appid=" + appId;
        args.bundle = bundle;
        MMessageActV2.send(context, args);
    }
}

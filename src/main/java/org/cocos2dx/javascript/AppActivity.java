package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.summer.earnmoney.models.rest.Redfarm_IdiomLevelRewardResponse;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 成语闯关游戏页：Cocos2d-x 引擎跑游戏脚本，脚本通过这里的静态方法弹出原生弹窗。
 */
public class AppActivity extends Cocos2dxActivity {

    /** 游戏不是玩家自己退出的（被引擎或系统关掉）：首页回到前台时重新进入游戏 */
    public static boolean needBackGame;
    private static Redfarm_IdiomLevelRewardResponse idiomLevelRewardResponse;  // 关卡奖励配置

    /** 首页重新进入游戏，带上上次的关卡奖励配置 */
    public static void entryAppActivity(Activity activity) {
        needBackGame = false;
        Intent intent = new Intent(activity, AppActivity.class);
        intent.putExtra("idiomLevelRewardResponse", idiomLevelRewardResponse);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idiomLevelRewardResponse = (Redfarm_IdiomLevelRewardResponse) getIntent().getSerializableExtra("idiomLevelRewardResponse");
        needBackGame = true;
    }

    /** 玩家自己回首页 */
    @Override
    public void onBackPressed() {
        needBackGame = false;
        super.onBackPressed();
    }
}

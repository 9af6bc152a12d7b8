/*
 * Hosts the Cocos2d-x idiom game and serves its script's static calls. onCreate stores the
 * Intent's reward configuration and the activity itself in static fields that those calls depend
 * on. throughSuccessful posts the pass event, advances the saved level and shows one reward
 * dialog. When that dialog closes, the success dialog follows; its buttons either resume the game
 * on the GL thread or leave.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.IdiomEvent;
import com.melsaro.sdk.IdiomSpUtils;
import com.summer.earnmoney.models.rest.Redfarm_IdiomLevelRewardResponse;

import org.cocos2dx.javascript.dialog.BoxDialog;
import org.cocos2dx.javascript.dialog.CoinJarDialog;
import org.cocos2dx.javascript.dialog.HowToPlayDialog;
import org.cocos2dx.javascript.dialog.RedPacketGoldDialog;
import org.cocos2dx.javascript.dialog.SucceedDialog;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 成语闯关游戏页：Cocos2d-x 引擎跑游戏脚本，脚本通过这里的静态方法弹出原生弹窗。
 */
public class AppActivity extends Cocos2dxActivity implements SucceedDialog.SucceedDialogClickListener {

    /** 游戏不是玩家自己退出的（被引擎或系统关掉）：首页回到前台时重新进入游戏 */
    public static boolean needBackGame;
    private static Redfarm_IdiomLevelRewardResponse idiomLevelRewardResponse;  // 关卡奖励配置
    private static AppActivity app;  // 正在跑的游戏页，脚本的调用都落在它上面

    /** 首页重新进入游戏，带上上次的关卡奖励配置 */
    public static void entryAppActivity(Activity activity) {
        needBackGame = false;
        Intent intent = new Intent(activity, AppActivity.class);
        // Passes on the configuration kept from the previous game page, since the static field
        // outlives that activity.
        intent.putExtra("idiomLevelRewardResponse", idiomLevelRewardResponse);
        activity.startActivity(intent);
    }

    /**
     * 脚本：过了一关（content 随过关交给服务器）。先按这一关的配置发宝箱、红包或过关金币罐，关掉后弹过关弹窗。
     */
    public static void throughSuccessful(final String content) {
        // Moves to the UI thread, because the dialogs are created and shown there.
        app.runOnUiThread(() -> {
            IdiomEvent event = new IdiomEvent();
            event.setType("throughSuccessful_b");
            event.setContent(content);
            EventDispatcher.getDefault().post(event);
            // Example: a saved level of 4 becomes 5, which is stored and then looked up in each
            // bean's levels.
            int level = IdiomSpUtils.getIdiomLevel() + 1;
            IdiomSpUtils.setIdiomLevel(level);

            Dialog reward = null;
            // Every bean is checked, and a later match overwrites an earlier one, so if two beans
            // list level 5 the last one decides. Bonus types other than 1 and 2 never pick a
            // dialog here and fall through to the coin jar.
            for (Redfarm_IdiomLevelRewardResponse.DataBean.OtherBean bean : idiomLevelRewardResponse.data.other) {
                if (bean.levels.contains(level) && bean.bonusType == 1) {
                    reward = new BoxDialog(app, bean);
                } else if (bean.levels.contains(level) && bean.bonusType == 2) {
                    reward = new RedPacketGoldDialog(app, bean);
                }
            }
            if (reward == null) {
                reward = new CoinJarDialog(app, idiomLevelRewardResponse.data.coinBonus);
            }
            // Chaining on dismiss makes the success dialog follow the reward however the reward
            // gets closed.
            reward.setOnDismissListener(dialog -> {
                SucceedDialog succeedDialog = new SucceedDialog(app, idiomLevelRewardResponse);
                succeedDialog.setSucceedDialogClickListener(app);
                succeedDialog.show();
            });
            reward.show();
        });
    }

    /** 脚本：玩法介绍 */
    public static void howToPlay() {
        app.runOnUiThread(() -> new HowToPlayDialog(app).show());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idiomLevelRewardResponse = (Redfarm_IdiomLevelRewardResponse) getIntent().getSerializableExtra("idiomLevelRewardResponse");
        app = this;
        needBackGame = true;
    }

    /** 过关弹窗的下一关：游戏接着闯下一关 */
    @Override
    public void onNextLevel() {
        // The script is evaluated on the GL thread, where the engine runs it.
        runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("nextLevel()"));
    }

    /** 玩家自己回首页 */
    @Override
    public void onClickBackMainActivity() {
        // Clearing the flag before finishing keeps the home page from reopening the game.
        needBackGame = false;
        finish();
    }

    @Override
    public void onBackPressed() {
        onClickBackMainActivity();
    }
}

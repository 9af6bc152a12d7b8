/*
 * Drives the game activity through the static entry points the script side calls. Reporting a
 * passed level opens the reward dialog for the level reached, then the succeed dialog. That dialog
 * either continues through the JavaScript bridge or returns home, and home reopens the game with
 * the same config. Each test first builds the activity via start with a level-reward config and a
 * paused choreographer. Stored progress lives in IdiomSpUtils and the return flag in the static
 * needBackGame.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.IdiomEvent;
import com.melsaro.sdk.IdiomSpUtils;
import com.melsaro.sdk.RestManager;
import com.pellevio.idiomcattle.R;
import com.summer.earnmoney.models.rest.Redfarm_IdiomLevelRewardResponse;
import com.summer.earnmoney.models.rest.Redfarm_IdiomLevelRewardResponse.DataBean.OtherBean;

import org.cocos2dx.javascript.dialog.BoxDialog;
import org.cocos2dx.javascript.dialog.CoinJarDialog;
import org.cocos2dx.javascript.dialog.GameDialogsTest;
import org.cocos2dx.javascript.dialog.HowToPlayDialog;
import org.cocos2dx.javascript.dialog.RedPacketGoldDialog;
import org.cocos2dx.javascript.dialog.SucceedDialog;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Filled by onIdiomEvent only while this instance is registered on the dispatcher, as "type
     * content" strings.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The very object put in the intent, so the later assertSame shows the relaunch hands over
     * this same instance.
     */
    private final Redfarm_IdiomLevelRewardResponse config = new Redfarm_IdiomLevelRewardResponse();

    @Subscribe
    public void onIdiomEvent(IdiomEvent event) {
        events.add(event.getType() + " " + event.getContent());
    }

    @Test
    public void aPassedLevelOpensItsRewardThenTheSucceedDialog() {
        start();
        EventDispatcher.getDefault().register(this);
        // pass(4) stores level 4; after the report the stored level is 5, which the box reward
        // (type 1) lists, and a BoxDialog opens.
        assertTrue(pass(4) instanceof BoxDialog);
        // Exactly one event is recorded, since registration happens after start.
        assertEquals(Arrays.asList("throughSuccessful_b 一帆风顺"), events);
        assertEquals(5, IdiomSpUtils.getIdiomLevel());
        ShadowDialog.getLatestDialog().dismiss();
        // The succeed dialog appears only after the main looper runs following the reward dialog's
        // dismissal.
        GameDialogsTest.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SucceedDialog);
        // Unregistered so the later passes add no events to the list.
        EventDispatcher.getDefault().unregister(this);

        // From 7 the player reaches 8, listed under type 2, so the red-packet dialog opens. From 5
        // the level becomes 6, listed under type 3, and the coin jar opens.
        assertTrue(pass(7) instanceof RedPacketGoldDialog);
        assertTrue(pass(5) instanceof CoinJarDialog);
        AppActivity.howToPlay();
        assertTrue(ShadowDialog.getLatestDialog() instanceof HowToPlayDialog);
    }

    @Test
    public void theSucceedDialogGoesOnInTheGameOrBackHomeWhichComesBackToTheGame() throws Exception {
        AppActivity game = start();
        pass(5).dismiss();
        GameDialogsTest.idle();
        Dialog succeed = ShadowDialog.getLatestDialog();
        // Port 0 lets the system pick a free port; the property points RestManager at it and is
        // cleared in finally so later tests do not inherit it.
        GameServer server = new GameServer(0);
        System.setProperty(RestManager.SERVER_PROPERTY, server.getUrl());
        try {
            succeed.findViewById(R.id.next_level).performClick();
            // Continuing involves a server round-trip, so the test polls until the dialog has
            // closed instead of checking right away.
            GameDialogsTest.waitUntil(() -> !succeed.isShowing());
        } finally {
            server.stop();
            System.clearProperty(RestManager.SERVER_PROPERTY);
        }
        // Robolectric logs the JavaScript evaluated through the bridge under this tag; the first
        // entry must be the nextLevel() call.
        assertEquals("nextLevel()", ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").get(0).msg);

        pass(5).dismiss();
        GameDialogsTest.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.back_main_activity).performClick();
        // Going home opens a prompt whose give-up button finishes the game, and that player-chosen
        // exit leaves needBackGame false.
        ShadowDialog.getLatestDialog().findViewById(R.id.give_up_iv).performClick();
        assertTrue(game.isFinishing());
        assertFalse(AppActivity.needBackGame);

        // 游戏不是玩家自己退出的：首页回来时带着同一份配置重新进入
        start();
        // A game that is running and was not quit by the player reports true, which is what makes
        // entryAppActivity relaunch it.
        assertTrue(AppActivity.needBackGame);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AppActivity.entryAppActivity(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        assertSame(config, intent.getSerializableExtra("idiomLevelRewardResponse"));
        // Relaunching consumes the flag, so a second entry would not reopen the game.
        assertFalse(AppActivity.needBackGame);
    }

    private AppActivity start() {
        ShadowChoreographer.setPaused(true);  // 弹窗上的循环动画不让主线程跑空
        config.data = new Redfarm_IdiomLevelRewardResponse.DataBean();
        // Rewards: type 1 at level 5, type 2 at level 8, type 3 at level 6. The coin bonus has
        // require "2", a range of 20 to 50 and a multiCount of 3.
        config.data.other = Arrays.asList(bean(1, 5), bean(2, 8), bean(3, 6));
        config.data.coinBonus = new Redfarm_IdiomLevelRewardResponse.DataBean.CoinBonusBean();
        config.data.coinBonus.require = "2";
        config.data.coinBonus.minBonus = 20;
        config.data.coinBonus.maxBonus = 50;
        config.data.coinBonus.multiCount = 3;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppActivity.class)
                .putExtra("idiomLevelRewardResponse", config);
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    /** 脚本报告过了一关（之前已过 passed 关），返回弹出的奖励弹窗 */
    private Dialog pass(int passed) {
        // Storing the level before the report makes the level just passed equal passed + 1.
        IdiomSpUtils.setIdiomLevel(passed);
        AppActivity.throughSuccessful("一帆风顺");
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Every reward built here shares the 50 to 100 bonus range; only type and levels vary.
     */
    private static OtherBean bean(int type, Integer... levels) {
        OtherBean bean = new OtherBean();
        bean.bonusType = type;
        bean.levels = Arrays.asList(levels);
        bean.minBonus = 50;
        bean.maxBonus = 100;
        return bean;
    }
}

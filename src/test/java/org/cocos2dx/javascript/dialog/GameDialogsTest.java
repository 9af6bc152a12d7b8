/*
 * Exercises the game's reward dialogs against a local GameServer, whose URL RestManager reads from
 * a system property. It covers the succeed dialog's upcoming rewards, box and red-packet claims
 * after a video, and the coin jar with and without multiplying. It also covers claims that fail or
 * come back without data, and the back-home prompt's remaining cash. Before each test coins are
 * reset and the choreographer is paused. Claims finish asynchronously, so waitUntil sleeps and
 * drains the main looper until a condition holds. It and idle are public so other dialog tests
 * reuse them.
 */
package org.cocos2dx.javascript.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melsaro.sdk.IdiomHomeResponse;
import com.melsaro.sdk.IdiomSpUtils;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.UserInfo;
import com.melsaro.sdk.UserManager;
import com.pellevio.idiomcattle.R;
import com.summer.earnmoney.models.rest.Redfarm_IdiomLevelRewardResponse;
import com.summer.earnmoney.models.rest.Redfarm_IdiomLevelRewardResponse.DataBean.CoinBonusBean;
import com.summer.earnmoney.models.rest.Redfarm_IdiomLevelRewardResponse.DataBean.OtherBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GameDialogsTest {

    /**
     * A field initializer, so each test method gets a new activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = new GameServer(0);
        System.setProperty(RestManager.SERVER_PROPERTY, server.getUrl());
        // Zeroing coins makes every test's totals start from nothing, whatever earlier tests
        // credited.
        UserManager.setCoins(0);
        // 弹窗上有循环动画：不暂停的话每一帧都把时钟往前推，主线程永远跑不空
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopServer() {
        // Stopping the server and clearing the property keeps a test that repoints RestManager
        // from leaking into the next one.
        server.stop();
        System.clearProperty(RestManager.SERVER_PROPERTY);
    }

    @Test
    public void succeedDialogShowsTheNextRewardAndDoublesThePendingCoinsAfterTheVideo() throws Exception {
        IdiomSpUtils.setIdiomLevel(7);
        // 过关金币罐留下的、看视频可翻倍的那份
        UserManager.setDoubleCoins(90);
        UserManager.setDoubleMissionId("level_coin_triple");
        SucceedDialog dialog = new SucceedDialog(activity, levelRewards());
        dialog.show();
        idle();

        // From level 7 the nearest unpassed reward is the red packet at 8, and 8 − 7 = 1 gives
        // "还差1关".
        assertEquals("还差1关解锁红包", text(dialog, R.id.next_count_tv));
        ProgressBar bar = dialog.findViewById(R.id.level_progress);
        assertEquals(2, bar.getProgress());
        assertEquals(5, bar.getMax());
        // The upcoming rewards are listed by level among the unpassed ones: 8, then 10.
        assertEquals("第8关", text(dialog, R.id.next_level_tv));
        assertEquals("第10关", text(dialog, R.id.third_level_tv));

        // The double tap opens a GetGoldDialog for the pending 90. It hides the double button and
        // zeroes the pending coins at once, before any claim reaches the server.
        dialog.findViewById(R.id.double_iv).performClick();
        Dialog getGold = ShadowDialog.getLatestDialog();
        assertTrue(getGold instanceof GetGoldDialog);
        assertEquals("+90", text(getGold, R.id.finish_coin_count_tv));
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.double_iv).getVisibility());
        assertEquals(0, UserManager.getDoubleCoins());
        getGold.findViewById(R.id.get_coin_tv).performClick();
        // Coins are credited only when the server answer is handled on the main thread, hence the
        // wait before checking the total.
        waitUntil(() -> !getGold.isShowing());
        assertEquals(90, UserManager.getCoins());
        assertEquals("90", text(dialog, R.id.tv_coin));
    }

    @Test
    public void succeedDialogLeavesOutARewardWhoseLevelsAreAllPassed() {
        IdiomSpUtils.setIdiomLevel(10);   // 宝箱的 5、10 关都过了
        SucceedDialog dialog = new SucceedDialog(activity, levelRewards());
        dialog.show();
        idle();
        // With box levels 5 and 10 both passed, the red packet at 12 comes next: 12 − 10 = 2. Type
        // 3 at 20 follows.
        assertEquals("还差2关解锁红包", text(dialog, R.id.next_count_tv));
        assertEquals("第12关", text(dialog, R.id.next_level_tv));
        assertEquals("第20关", text(dialog, R.id.third_level_tv));
    }

    @Test
    public void aClaimAnsweredWithoutDataStillClosesTheDialog() throws Exception {
        // Every request gets code 0 and no data. All four dialogs must still close on their claim,
        // and no coins may be credited.
        HttpServer server = serverWithoutData();
        try {
            for (Dialog dialog : new Dialog[]{new BoxDialog(activity, bean(1, 5)), new RedPacketGoldDialog(activity, bean(2, 8)),
                    new GetGoldDialog(activity, 30, "level_coin_triple"), new CoinJarDialog(activity, coinBonus("2", true))}) {
                dialog.show();
                dialog.findViewById(R.id.get_coin_tv).performClick();
                waitUntil(() -> !dialog.isShowing());
            }
        } finally {
            server.stop(0);
        }
        assertEquals(0, UserManager.getCoins());
    }

    @Test
    public void getGoldDialogClosesWithAToastWhenTheClaimFails() throws Exception {
        // Nothing is expected to answer on port 1, so the request fails. The dialog must still
        // close, show the failure toast and leave coins at 0.
        System.setProperty(RestManager.SERVER_PROPERTY, "http://localhost:1/");
        GetGoldDialog dialog = new GetGoldDialog(activity, 30, "level_coin_triple");
        dialog.show();
        dialog.findViewById(R.id.get_coin_tv).performClick();
        waitUntil(() -> !dialog.isShowing());
        assertEquals("领取失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, UserManager.getCoins());
    }

    @Test
    public void boxAndRedPacketShowTheirRewardAfterTheVideoAndClaimTheRandomCoins() throws Exception {
        int box = claimAfterVideo(new BoxDialog(activity, bean(1, 5)), R.id.box_content_layout);
        // Range taken from bean: minBonus 50 to maxBonus 100, inclusive.
        assertTrue(box >= 50 && box <= 100);
        assertEquals(box, UserManager.getCoins());

        RedPacketGoldDialog redPacket = new RedPacketGoldDialog(activity, bean(2, 8));
        int coins = claimAfterVideo(redPacket, R.id.red_packet_contain_ll);
        assertEquals("金币 " + coins, text(redPacket, R.id.red_packet_gold_count_tv));
        assertEquals(box + coins, UserManager.getCoins());
    }

    @Test
    public void coinJarGrantsAtOnceOrTheMultipliedCoinsUnderItsMultiMission() throws Exception {
        // With require "1" and no multiplying, the jar credits coins on its own after show, with
        // no tap; the amount lies within 20 to 50.
        CoinJarDialog atOnce = new CoinJarDialog(activity, coinBonus("1", false));
        atOnce.show();
        waitUntil(() -> UserManager.getCoins() > 0);
        int first = UserManager.getCoins();
        assertTrue(first >= 20 && first <= 50);
        assertEquals("金币 +" + first, text(atOnce, R.id.jar_coin_tv));

        CoinJarDialog multiplied = new CoinJarDialog(activity, coinBonus("2", true));
        multiplied.show();
        idle();
        int pending = UserManager.getDoubleCoins();
        // The pending amount must be a multiple of multiCount 3. It is stored under multiMissionId
        // until claimed.
        assertEquals(0, pending % 3);
        assertEquals("red_package_double", UserManager.getDoubleMissionId());
        multiplied.findViewById(R.id.ll_double_video).performClick();
        assertEquals("+" + pending, text(multiplied, R.id.reward_coin_tv));
        multiplied.findViewById(R.id.get_coin_tv).performClick();
        waitUntil(() -> !multiplied.isShowing());
        assertEquals(first + pending, UserManager.getCoins());
        assertEquals(0, UserManager.getDoubleCoins());
        // 服务器把这次领取记在 multiMissionId（红包翻倍）下：红包次数少了一次
        IdiomHomeResponse[] home = new IdiomHomeResponse[1];
        // The home query answers asynchronously; the array lets the callback hand its response
        // back to the test.
        RestManager.getInstance().getIdiomHome(activity, new RestManager.IdiomHomeCallback() {
            @Override
            public void onSuccess(IdiomHomeResponse response) {
                home[0] = response;
            }
        });
        waitUntil(() -> home[0] != null);
        assertEquals("4", home[0].data.redPackage.remainCount);
    }

    @Test
    public void backMainActivityDialogShowsTheCashStillNeededForAHundred() {
        // 100 − 37.5 = 62.5, shown with two decimals as "62.50元".
        setCash("37.5");
        StringBuilder tapped = new StringBuilder();
        BackMainActivityDialog dialog = new BackMainActivityDialog(activity);
        dialog.setOnClickBackMainActivityListener(new BackMainActivityDialog.OnClickBackMainActivityListener() {
            @Override
            public void onClickDialogBackMainActivity() {
                tapped.append("home");
            }

            @Override
            public void onClickNextLevel() {
                tapped.append("next ");
            }
        });
        dialog.show();
        assertEquals("62.50元", text(dialog, R.id.remain_cash_tv));
        // Next-level closes the dialog; the same instance is shown again below with new cash.
        dialog.findViewById(R.id.next_level_iv).performClick();
        assertFalse(dialog.isShowing());

        setCash("120");
        dialog.show();
        // 120 already exceeds 100, and the shortfall shows as 0.00 rather than a negative amount.
        assertEquals("0.00元", text(dialog, R.id.need_cash_tv));
        dialog.findViewById(R.id.give_up_iv).performClick();
        // "next " then "home" proves each button fired its own callback once, in tap order.
        assertEquals("next home", tapped.toString());
    }

    /** 看完视频后换成领奖面板，领取后返回领到的金币 */
    private int claimAfterVideo(Dialog dialog, int contentId) throws Exception {
        dialog.show();
        idle();
        dialog.findViewById(R.id.watch_award_video_rl).performClick();
        // After the video the dialog's original content is hidden and the reward panel is shown.
        assertEquals(View.GONE, dialog.findViewById(contentId).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.reward_container).getVisibility());
        int before = UserManager.getCoins();
        dialog.findViewById(R.id.get_coin_tv).performClick();
        waitUntil(() -> !dialog.isShowing());
        // The panel reads like "+73"; substring(1) drops the plus sign. The view can still be read
        // after the dialog has closed.
        int coins = Integer.parseInt(text(dialog, R.id.reward_coin_tv).substring(1));
        assertEquals(before + coins, UserManager.getCoins());
        return coins;
    }

    private static Redfarm_IdiomLevelRewardResponse levelRewards() {
        Redfarm_IdiomLevelRewardResponse config = new Redfarm_IdiomLevelRewardResponse();
        config.data = new Redfarm_IdiomLevelRewardResponse.DataBean();
        // Rewards: box at 5 and 10, red packet at 8 and 12, type 3 at 20.
        config.data.other = Arrays.asList(bean(1, 5, 10), bean(2, 8, 12), bean(3, 20));
        return config;
    }

    private static OtherBean bean(int type, Integer... levels) {
        OtherBean bean = new OtherBean();
        bean.bonusType = type;
        // Wrapping in an ArrayList makes the level list modifiable, unlike the fixed-size list
        // Arrays.asList returns.
        bean.levels = new ArrayList<>(Arrays.asList(levels));
        bean.minBonus = 50;
        bean.maxBonus = 100;
        // Mission id per type, e.g. "level_reward_2" for the red packet.
        bean.missionId = "level_reward_" + type;
        return bean;
    }

    private static CoinBonusBean coinBonus(String require, boolean multiply) {
        CoinBonusBean bean = new CoinBonusBean();
        bean.require = require;
        bean.minBonus = 20;
        bean.maxBonus = 50;
        bean.missionId = "level_coin";
        bean.multiply = multiply;
        bean.multiCount = 3;
        bean.multiMissionId = "red_package_double";
        return bean;
    }

    private static void setCash(String cash) {
        UserInfo user = UserManager.getUser();
        user.cash = cash;
        // The user object is saved back, so the cash change takes effect in storage.
        UserManager.saveUser(user);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** 在本机起一个服务器，什么请求都只答 code 0、不带 data，并让 RestManager 连它 */
    public static HttpServer serverWithoutData() throws IOException {
        // Port 0 picks a free port; backlog 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] answer = "{\"code\":0,\"message\":\"\"}".getBytes(StandardCharsets.UTF_8);
            // The declared length must match the bytes written, or the client would wait for more
            // body.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Set after start, once the real port is known. This overrides the URL set in @Before, and
        // @After clears it.
        System.setProperty(RestManager.SERVER_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** 等服务器应答，跑完它交给主线程的回调 */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, each followed by a looper drain so
        // callbacks posted to the main thread can run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails the test if the condition never held within the time limit.
        assertTrue(done.getAsBoolean());
    }

    /** 动画帧只在时钟前进时跑（setPaused），这里让主线程往前跑一小段 */
    public static void idle() {
        // Advances the paused clock by 20 ms and runs only what falls due in that span, so looping
        // animation frames cannot keep the main thread busy forever.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}

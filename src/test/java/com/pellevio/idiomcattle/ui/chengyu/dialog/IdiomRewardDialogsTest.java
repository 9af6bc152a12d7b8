/*
 * Drives the reward dialogs against a local GameServer that is started before each test and
 * stopped after it, with RestManager pointed at it through a system property. RestManager answers
 * on other threads, so waitUntil polls in real time while idling the main looper. The private
 * fetch helpers store each response in answer for await to hand back. Server state such as coins,
 * the money box, stamina and tasks builds up across the steps of one test, so later assertions
 * depend on earlier claims.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melsaro.sdk.AdUnits;
import com.melsaro.sdk.DayTaskResponse;
import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.HighTaskResponse;
import com.melsaro.sdk.IdiomHomeResponse;
import com.melsaro.sdk.IdiomNextResponse;
import com.melsaro.sdk.IdiomSpUtils;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.RewardResponse;
import com.melsaro.sdk.UserInfo;
import com.melsaro.sdk.UserManager;
import com.pellevio.idiomcattle.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.GameServer;

/**
 * The dialogs that claim rewards, against the game server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IdiomRewardDialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RestManager rest = RestManager.getInstance();
    private final List<String> calls = new ArrayList<>();
    private GameServer server;
    /**
     * A single slot written by RestManager callbacks and cleared by await, so only one request may
     * be awaited at a time.
     */
    private Object answer;

    @Before
    public void startServer() throws Exception {
        server = new GameServer(0);
        // Must be set before any RestManager call in the test; the coins dialog test repoints it
        // partway through.
        System.setProperty(RestManager.SERVER_PROPERTY, server.getUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(RestManager.SERVER_PROPERTY);
    }

    /**
     * Runs up to 500 rounds of a 10 ms sleep and a main-looper idle, about 5 seconds, and then
     * fails on a final check; if done already holds, no idle runs.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private <T> T await() throws InterruptedException {
        // Clearing answer after reading it makes the next await wait for a fresh response, and the
        // unchecked cast fails at the caller if the response type differs.
        waitUntil(() -> answer != null);
        T result = (T) answer;
        answer = null;
        return result;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Claims coins for another mission; a tenth of them goes into the money box. */
    private void earn(int coins) throws InterruptedException {
        // Goes through the salary mission: 600 coins put 60 in the money box, and 400 more bring
        // it to 100.
        rest.submitMissionReward(activity, "idiom_salary_reward", coins, 0, new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse response) {
                answer = response;
            }
        });
        await();
    }

    private IdiomHomeResponse home() throws InterruptedException {
        rest.getIdiomHome(activity, new RestManager.IdiomHomeCallback() {
            @Override
            public void onSuccess(IdiomHomeResponse response) {
                answer = response;
            }
        });
        return await();
    }

    @Test
    public void moneyBoxShowsTheServersAmountAndClaimsItOnceFull() throws Exception {
        earn(600);
        Redfarm_IdiomMoneyBoxDialog box = new Redfarm_IdiomMoneyBoxDialog(activity);
        box.show();
        // The box loads its amount from the server after show, so the test waits for 60 instead of
        // reading it at once.
        waitUntil(() -> text(box, R.id.coins_num).equals("60"));
        // 60 is short of full, so the not-yet-claimable row and the first tip show.
        assertEquals(View.VISIBLE, box.findViewById(R.id.ll_canNotReceive).getVisibility());
        assertEquals(View.GONE, box.findViewById(R.id.ll_canReceive).getVisibility());
        assertEquals(activity.getString(R.string.money_box_tip_1), text(box, R.id.tv_tip));
        box.findViewById(R.id.farm_close).performClick();
        assertFalse(box.isShowing());

        earn(400);
        Redfarm_IdiomMoneyBoxDialog full = new Redfarm_IdiomMoneyBoxDialog(activity);
        full.setOnCoinsGetSuccessListener(new Redfarm_IdiomMoneyBoxDialog.OnCoinsGetSuccessListener() {
            @Override
            public void onSuccessWithCoins(int coins) {
                calls.add("coins " + coins);
            }
        });
        full.show();
        waitUntil(() -> text(full, R.id.coins_num).equals("100"));
        assertEquals(activity.getString(R.string.money_box_tip_2), text(full, R.id.tv_tip));
        // Claiming reports the new coin total: the 600 + 400 earned plus the 100 from the box make
        // 1100.
        full.findViewById(R.id.ll_canReceive).performClick();
        waitUntil(() -> !calls.isEmpty());
        assertEquals(Arrays.asList("coins 1100"), calls);
        assertFalse(full.isShowing());
    }

    /** Built as the home screen's getCoins builds it. */
    private Redfarm_IdiomGoldCoinsGuarantDialog coinsDialog(int coins, String missionId, String missionIdDouble, boolean isFloatCoin) {
        Redfarm_IdiomGoldCoinsGuarantDialog dialog = new Redfarm_IdiomGoldCoinsGuarantDialog(activity)
                .setBottomFLAdUnit(AdUnits.getBottomFeedUnit())
                .setVideoUnit(AdUnits.getDoubleVideoUnit(), "金币翻倍")
                .setCoinDelta(coins, isFloatCoin, false)
                .setMissionId(missionId, missionIdDouble)
                .setCloseFullFLUnit(AdUnits.getCloseFullUnit(), true);
        // The listener is attached after displaySafely, and the idle lets the show and the layout
        // finish before any views are read.
        dialog.displaySafely(activity);
        dialog.setOnCoinsGetSuccessListener(new Redfarm_IdiomGoldCoinsGuarantDialog.OnCoinsGetSuccessListener() {
            @Override
            public void onCoinsGetSuccess() {
                calls.add("success");
            }

            @Override
            public void onPiggyBankAnimate() {
                calls.add("piggy bank");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void coinsDialogClaimsItsMissionReportsSuccessAndShowsTheCloseAd() throws Exception {
        Redfarm_IdiomGoldCoinsGuarantDialog salary = coinsDialog(30, "idiom_salary_reward", "", false);
        assertEquals("+30", text(salary, R.id.coin_number_tv));
        // With no double mission and isFloatCoin false, the double-coin row is hidden.
        assertEquals(View.GONE, salary.findViewById(R.id.ll_get_doubleCoin).getVisibility());
        assertEquals(View.VISIBLE, salary.findViewById(R.id.bottom_img_bg).getVisibility());
        salary.findViewById(R.id.ll_normalCoin).performClick();
        // Claiming is asynchronous: the dialog closes once the server answers, and the listener
        // hears success and then piggy bank.
        waitUntil(() -> !salary.isShowing());
        assertEquals(Arrays.asList("success", "piggy bank"), calls);
        assertEquals(30, UserManager.getCoins());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the close-ad dialog requested by setCloseFullFLUnit with true appear as a
        // different dialog that is showing.
        assertNotSame(salary, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Repointed at an address where no server listens, so the next claim fails and the
        // listener hears only cancel; @After clears the property.
        System.setProperty(RestManager.SERVER_PROPERTY, "http://localhost:1/");
        calls.clear();
        Redfarm_IdiomGoldCoinsGuarantDialog failing = coinsDialog(30, "idiom_salary_reward", "", false);
        failing.findViewById(R.id.ll_normalCoin).performClick();
        waitUntil(() -> !failing.isShowing());
        assertEquals(Arrays.asList("cancel"), calls);
    }

    @Test
    public void coinsDialogVideoGoesToItsListenerOrClaimsTheDoubledMission() throws Exception {
        Redfarm_IdiomGoldCoinsGuarantDialog shake = coinsDialog(50, "shake", "shake_double", true);
        shake.setTvDoubleVideo("5倍");
        // With a video listener set, ll_recive hands the dialog to that listener instead of
        // claiming anything.
        shake.setVideoPlayListener(new Redfarm_IdiomGoldCoinsGuarantDialog.VideoPlayListener() {
            @Override
            public void onPlayVideo(Redfarm_IdiomGoldCoinsGuarantDialog dialog) {
                calls.add("video");
                dialog.dismiss();
            }
        });
        assertEquals(View.VISIBLE, shake.findViewById(R.id.ll_get_doubleCoin).getVisibility());
        assertEquals("金币翻倍", text(shake, R.id.tv_double_videp));
        shake.findViewById(R.id.ll_recive).performClick();
        assertEquals(Arrays.asList("video"), calls);
        assertFalse(shake.isShowing());

        calls.clear();
        // With no video listener, ll_recive claims the doubled mission, so 10 coins become 20.
        Redfarm_IdiomGoldCoinsGuarantDialog floatCoin = coinsDialog(10, "float_coin_1", "float_coin_1_double", true);
        floatCoin.findViewById(R.id.ll_recive).performClick();
        waitUntil(() -> !floatCoin.isShowing());
        assertEquals(Arrays.asList("success", "piggy bank"), calls);
        assertEquals(20, UserManager.getCoins());
        // The home data is fetched again to check the server's float coin list after the claim.
        assertEquals(3, home().data.floatCoins.size());
    }

    @Test
    public void redPackageOpensTheDaysRedPackageOrShowsTheCash() throws Exception {
        // Mode 1 shows the day's red package, built from freshly fetched home data.
        Redfarm_IdiomRedPackageDialog daily = new Redfarm_IdiomRedPackageDialog(activity, 1, home());
        daily.show();
        daily.setOnCloseListener(new Redfarm_IdiomRedPackageDialog.OnCloseListener() {
            @Override
            public void onClose() {
                calls.add("close");
            }
        });
        assertEquals("今日还剩5次", text(daily, R.id.tv_content));
        daily.findViewById(R.id.tv_ok).performClick();
        // The first tv_ok claims 100 coins and switches the content to the reward; the second
        // tv_ok closes the dialog and calls the close listener.
        waitUntil(() -> text(daily, R.id.tv_content).equals("+100金币"));
        assertEquals(100, UserManager.getCoins());
        daily.findViewById(R.id.tv_ok).performClick();
        assertFalse(daily.isShowing());
        assertEquals(Arrays.asList("close"), calls);
        // The server's remaining count drops from 5 to 4.
        assertEquals("4", home().data.redPackage.remainCount);

        UserInfo user = UserManager.getUser();
        // Saving the user with 1.50 as cash lets mode 3 show it as 1.50元.
        user.cash = "1.50";
        UserManager.saveUser(user);
        Redfarm_IdiomRedPackageDialog cash = new Redfarm_IdiomRedPackageDialog(activity, 3, home());
        assertEquals("1.50元", text(cash, R.id.tv_content));
    }

    private IdiomNextResponse next() throws InterruptedException {
        rest.queryNextIdiom(activity, new RestManager.IdiomNextCallback() {
            @Override
            public void onSuccess(IdiomNextResponse response) {
                answer = response;
            }
        });
        return await();
    }

    @Test
    public void staminaGainGivesThreeStaminaAfterTheVideo() throws Exception {
        // Spends 10 stamina in one request, emptying the bar, so the next idiom query comes back
        // with a message.
        rest.submitStamina(activity, "stamina_consume", 0, 10, new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse response) {
                answer = response;
            }
        });
        await();
        IdiomNextResponse tired = next();
        Redfarm_IdiomStaminaGainDialog dialog = new Redfarm_IdiomStaminaGainDialog(activity, tired);
        dialog.show();
        dialog.setOnCloseAdVideoListener(() -> calls.add("video closed"));
        dialog.setOnCloseListener(new Redfarm_IdiomStaminaGainDialog.OnCloseListener() {
            @Override
            public void onClose() {
                calls.add("stamina");
            }
        });
        // The dialog shows the server's message as given.
        assertEquals(tired.data.message, text(dialog, R.id.tv_content));
        assertFalse(tired.data.message.isEmpty());
        dialog.findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> !dialog.isShowing());
        // The ad-video close callback fires before the close listener; afterwards the next query
        // has an empty message because stamina was granted.
        assertEquals(Arrays.asList("video closed", "stamina"), calls);
        assertEquals("", next().data.message);
    }

    /**
     * The action button of the task row, in either task dialog.
     */
    private TextView action(Dialog dialog) {
        return dialog.findViewById(R.id.tv_task_action);
    }

    @Test
    public void taskDialogsDownloadRefreshOnTheirEventAndClaim() throws Exception {
        rest.getDayTask(activity, new RestManager.DayTaskCallback() {
            @Override
            public void onSuccess(DayTaskResponse response) {
                answer = response;
            }
        });
        Redfarm_IdiomDayTaskDialog day = new Redfarm_IdiomDayTaskDialog(activity, await());
        day.setDialogListener(new Redfarm_IdiomDayTaskDialog.DialogListener() {
            @Override
            public void onRefresh() {
                calls.add("refresh");
            }
        });
        day.show();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle lets the task list lay out before its first action button is read.
        assertEquals("去完成", action(day).getText().toString());
        // The first click on 去完成 queues exactly one download with DownloadManager.
        action(day).performClick();
        DownloadManager downloads = activity.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());

        // the home screen marks the task app downloaded, then posts the dialog's event
        IdiomSpUtils.setTaskAdDownloaded("day_task_1", true);
        EventDispatcher.getDefault().post("hightTaskDialog");
        // hightTaskDialog leaves the day dialog's label unchanged; only updateDialog makes it call
        // onRefresh.
        assertEquals("去完成", action(day).getText().toString());
        EventDispatcher.getDefault().post("updateDialog");
        assertEquals(Arrays.asList("refresh"), calls);
        action(day).performClick();
        // The claim's answer brings a second onRefresh, which is the only thing that adds to calls
        // here.
        waitUntil(() -> calls.size() == 2);
        assertEquals("已完成", action(day).getText().toString());
        assertFalse(action(day).isEnabled());
        // The day task is then shown as done and disabled, and the claim paid 200 coins.
        assertEquals(200, UserManager.getCoins());

        rest.getHighTask(activity, new RestManager.HighTaskCallback() {
            @Override
            public void onSuccess(HighTaskResponse response) {
                answer = response;
            }
        });
        Redfarm_IdiomGaoeTaskDialog high = new Redfarm_IdiomGaoeTaskDialog(activity, await());
        high.show();
        shadowOf(Looper.getMainLooper()).idle();
        IdiomSpUtils.setTaskAdDownloaded("high_task_1", true);
        EventDispatcher.getDefault().post("hightTaskDialog");
        // The high task dialog does react to hightTaskDialog and offers 领取 once its task is marked
        // downloaded.
        assertEquals("领取", action(high).getText().toString());
    }
}

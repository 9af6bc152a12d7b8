/*
 * Exercises the home screen's stamina bar, game entry, grade upgrade and timers, each test on a
 * fresh HomeScreen opened before it and closed after it. Server state is changed through
 * RestManager calls or through events posted on EventDispatcher, and the clock is moved with
 * advance. Results are read from the fragment's binding, the latest dialog or toast, and the next
 * started activity.
 */
package com.pellevio.idiomcattle.ui.chengyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.IdiomEvent;
import com.melsaro.sdk.IdiomSpUtils;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.UserManager;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomStaminaExplainDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomStaminaGainDialog;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** 首页的体力、闯关入口、等级和计时器 */
@RunWith(RobolectricTestRunner.class)
public class HomeStaminaTest {

    private HomeScreen home;

    @Before
    public void open() throws Exception {
        home = new HomeScreen();
    }

    @After
    public void close() {
        home.close();
    }

    /** 在服务器上用掉 n 点体力，再回到首页 */
    private void spendStamina(int n) {
        // Each request is settled before the next one goes out, and the final reopen makes the
        // home screen fetch and show the new stamina.
        for (int i = 0; i < n; i++) {
            RestManager.getInstance().submitStamina(home.activity, "stamina_consume", 0, 1, new RestManager.MissionCallback() {
            });
            home.settle();
        }
        home.reopen();
    }

    /** 体力倒计时还剩的秒数（等应答时时钟会多走几帧） */
    private int staminaSeconds() {
        // Expects the mm:ss form: "09:58" gives 9 * 60 + 58 = 598, while text such as 已满 would
        // throw when parsed.
        String[] mmss = home.binding.topBar.tvStaminaState.getText().toString().split(":");
        return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
    }

    @Test
    public void staminaCountdownLeftBeforeARestartEndsInGrantedStamina() {
        spendStamina(2);
        assertEquals("00:00", home.binding.topBar.tvStaminaState.getText().toString());  // 8 点以上不计时
        // The saved time is in milliseconds and is written before stamina drops below 8, so the
        // countdown that starts next resumes from it instead of starting fresh.
        IdiomSpUtils.setStaminaCountDownTime(3_000);   // 上次退出时还剩 3 秒
        spendStamina(1);
        assertEquals("7", home.binding.topBar.tvStamina.getText().toString());
        // At most 3 rather than exactly 3, because settling has already moved the clock.
        assertTrue(staminaSeconds() <= 3);

        // 3.5 seconds outlasts the 3-second countdown, after which the bar shows the full 10.
        home.advance(3_500);
        assertEquals("10", home.binding.topBar.tvStamina.getText().toString());
        assertEquals("已满", home.binding.topBar.tvStaminaState.getText().toString());
    }

    @Test
    public void staminaAndSettingOpenTheStaminaDialogs() {
        home.binding.topBar.rlStamina.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof Redfarm_IdiomStaminaExplainDialog);
        // Dismissed so that the isShowing check below can only pass for a dialog the settings
        // click opened.
        ShadowDialog.getLatestDialog().dismiss();
        home.binding.topBar.imvSetting.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof Redfarm_IdiomStaminaExplainDialog);
    }

    @Test
    public void enteringTheGameStartsAppActivityWithTheLevelRewards() {
        home.binding.imvEnterChengyuGame.performClick();
        // The start waits for the server's level rewards, which travel as the
        // idiomLevelRewardResponse extra.
        home.settle();
        Intent intent = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getSerializableExtra("idiomLevelRewardResponse"));
    }

    @Test
    public void backHomeFromAGameThatDidNotEndGoesBackIntoIt() {
        // A static flag: on reopen, onResume sees it, starts AppActivity and clears it, and
        // HomeScreen resets it for the next test anyway.
        AppActivity.needBackGame = true;
        home.reopen();
        assertEquals(AppActivity.class.getName(), shadowOf(home.activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(false, AppActivity.needBackGame);
    }

    @Test
    public void withoutStaminaTheGameOpensTheStaminaDialog() {
        // Ten single-point spends take a full bar of 10 down to 0.
        spendStamina(10);
        home.binding.imvEnterChengyuGame.performClick();
        home.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof Redfarm_IdiomStaminaGainDialog);
        assertEquals(null, shadowOf(home.activity).getNextStartedActivity());
    }

    @Test
    public void aPassedLevelIsReportedAndCostsStamina() {
        IdiomEvent passed = new IdiomEvent();
        passed.setType("throughSuccessful_b");
        passed.setContent("一帆风顺");
        // Posted the way the game posts a passed level; the home screen reports it, so the saved
        // level becomes 1 and stamina drops from 10 to 9.
        EventDispatcher.getDefault().post(passed);
        home.settle();
        assertEquals(1, IdiomSpUtils.getIdiomLevel());
        assertEquals("9", home.binding.topBar.tvStamina.getText().toString());
    }

    @Test
    public void gradeUpgradesOnlyAfterItsLevels() {
        home.binding.imvUpdate.performClick();
        home.settle();
        assertEquals("再过10关才能升级", ShadowToast.getTextOfLatestToast());

        // Reports level 10 as passed directly on the server, which is enough for the first grade.
        RestManager.getInstance().submitIdiomPass(home.activity, "10", "一帆风顺", new RestManager.IdiomPassCallback() {
        });
        home.settle();
        home.binding.imvUpdate.performClick();
        home.settle();
        assertEquals("秀才", home.binding.floatCoinLayout.tvGrade.getText().toString());
    }

    @Test
    public void timersPauseInTheBackground() {
        home.advance(2_000);
        // After 2 seconds the salary counter shows its first tick.
        assertEquals("1", home.binding.tvSalary.getText().toString());
        spendStamina(3);
        int left = staminaSeconds();
        // Three spends leave 7 stamina, which is below 8, so the countdown starts; the margin
        // covers the frames that settle adds.
        assertTrue(left > 595);   // 从 10 分钟倒数

        home.controller.pause().stop();
        // Ten seconds in the background change neither the salary nor the countdown.
        home.advance(10_000);
        assertEquals("1", home.binding.tvSalary.getText().toString());
        assertEquals(left, staminaSeconds());

        home.controller.start().resume();
        home.advance(2_000);
        assertEquals("2", home.binding.tvSalary.getText().toString());
        // Two more seconds in the foreground take at most 3 off the countdown, which allows for
        // the settling frames.
        assertTrue(staminaSeconds() < left && staminaSeconds() >= left - 3);
    }

    @Test
    public void aHomeViewRebuiltFromTheBackStackStopsTheOldLoopsAndStillGetsEvents() {
        home.advance(2_000);
        spendStamina(3);
        long staminaLeft = IdiomSpUtils.getStaminaCountDownTime();
        FragmentManager fragments = home.activity.getSupportFragmentManager();
        Fragment fragment = fragments.findFragmentById(android.R.id.content);
        // Detaching destroys the fragment's view but keeps the fragment in the manager, as the
        // back stack does.
        fragments.beginTransaction().detach(fragment).commitNow();
        home.advance(5_000);
        // The salary and the saved countdown stay where they were, so the loops tied to the old
        // view stopped with it.
        assertEquals(1, IdiomSpUtils.getSalary());
        assertEquals(staminaLeft, IdiomSpUtils.getStaminaCountDownTime());
        // 体验果实的 10 分钟走完后，没有视图的首页不再排任何事
        home.advance(11 * 60_000);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // Reattaching builds the view again, and the coin event must still reach it.
        fragments.beginTransaction().attach(fragment).commitNow();
        home.settle();
        UserManager.setCoins(1234);
        EventDispatcher.getDefault().post("myPetCoin");
        assertEquals("1234", home.binding.topBar.tvCoin.getText().toString());
    }
}

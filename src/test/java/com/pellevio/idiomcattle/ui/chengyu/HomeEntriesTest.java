/*
 * Each test opens a HomeScreen backed by the test game server and checks what a home page entry
 * does. This covers the dialog it opens (taken from ShadowDialog), the activity it starts (read
 * from the activity's shadow) and effects on the server that show up after reopening. click
 * settles after the tap and returns the latest dialog. opened returns the class name of the next
 * started activity and does not settle. The download test subscribes the test object itself to
 * EventDispatcher to record each drainage event's type.
 */
package com.pellevio.idiomcattle.ui.chengyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melsaro.sdk.DrainageAppEvent;
import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.SpUtils;
import com.melsaro.sdk.UserManager;
import com.pellevio.idiomcattle.R;
import com.pellevio.idiomcattle.databinding.FragmentChengyuMainBinding;
import com.pellevio.idiomcattle.ui.Redfarm_WebActivity;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomBlessListDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomDayTaskDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomGaoeTaskDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomRankListDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomRedPackageDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomTixianTipDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomUpdateForCattleDialog;
import com.pellevio.idiomcattle.ui.home.Redfarm_ClockActivity;
import com.pellevio.idiomcattle.ui.planttree.Redfarm_PlantTreeActivity;
import com.pellevio.idiomcattle.wxapi.WXEntryActivity;
import com.summer.earnmoney.activities.Redfarm_MainHomeActivity;
import com.summer.earnmoney.activities.Redfarm_MainProfitActivity;
import com.summer.earnmoney.activities.Redfarm_WithDrawActivity;
import com.sun.net.httpserver.HttpServer;

import org.cocos2dx.javascript.dialog.GameDialogsTest;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wechat.WeChatApp;

/** 首页的入口：排行榜、任务、提现、祝福、种菜和体验果实、首页广告、微信、各个页面 */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest {

    private HomeScreen home;
    private FragmentChengyuMainBinding binding;

    @Before
    public void open() throws Exception {
        home = new HomeScreen();
        binding = home.binding;
    }

    @After
    public void close() {
        home.close();
    }

    private Dialog click(View view) {
        view.performClick();
        home.settle();
        return ShadowDialog.getLatestDialog();
    }

    /** view 打开的页面 */
    private String opened(View view) {
        view.performClick();
        return shadowOf(home.activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void blessingsShowOnceAtStart() {
        // The blessing list is shown at startup. After it is dismissed and the home screen
        // reopened, the shown count stays at one, so it is not shown again.
        assertTrue(ShadowDialog.getLatestDialog() instanceof Redfarm_IdiomBlessListDialog);
        ShadowDialog.getLatestDialog().dismiss();
        home.reopen();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rankOpensTheRankListAfterARankAnswerWithoutData() throws Exception {
        // The home screen is reopened once against a server whose answers carry no data. Then that
        // server is stopped, SERVER_PROPERTY is pointed back at the home server and the screen
        // reopened again; the rank entry must still open its list.
        HttpServer empty = GameDialogsTest.serverWithoutData();
        home.reopen();
        empty.stop(0);
        System.setProperty(RestManager.SERVER_PROPERTY, home.server.getUrl());
        home.reopen();
        assertTrue(click(binding.imvRank) instanceof Redfarm_IdiomRankListDialog);
    }

    @Test
    public void rankShowsTheNewGradeAfterAnUpgradeAndAReturnHome() {
        TextView user = click(binding.imvRank).findViewById(R.id.tv_user_rank);
        assertTrue(user.getText().toString().endsWith("童生"));
        // Passing a level on the server and tapping the upgrade entry raises the grade. The rank
        // dialog shows the new title only after the home screen is reopened.
        RestManager.getInstance().submitIdiomPass(home.activity, "10", "一帆风顺", new RestManager.IdiomPassCallback() {
        });
        click(binding.imvUpdate);
        home.reopen();
        user = click(binding.imvRank).findViewById(R.id.tv_user_rank);
        assertTrue(user.getText().toString().endsWith("秀才"));
    }

    @Test
    public void dayAndHighTasksOpenTheirDialogs() {
        assertTrue(click(binding.imvDayTask) instanceof Redfarm_IdiomDayTaskDialog);
        assertTrue(click(binding.floatCoinLayout.imvGaoeTask) instanceof Redfarm_IdiomGaoeTaskDialog);
    }

    @Test
    public void enoughCoinsShowTheWithdrawTipUntilWithdrawIsOpened() {
        assertEquals(View.INVISIBLE, binding.topBar.imvWithdrawTip.getVisibility());
        // 3000 coins make the withdraw tip visible and show Redfarm_IdiomTixianTipDialog on
        // reopen; opening the withdraw screen hides the tip again.
        RestManager.getInstance().submitMissionReward(home.activity, "idiom_salary_reward", 3000, 0, new RestManager.MissionCallback() {
        });
        home.reopen();
        assertEquals(View.VISIBLE, binding.topBar.imvWithdrawTip.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof Redfarm_IdiomTixianTipDialog);

        assertEquals(Redfarm_WithDrawActivity.class.getName(), opened(binding.topBar.rlCoinTixian));
        assertEquals(View.INVISIBLE, binding.topBar.imvWithdrawTip.getVisibility());
        assertTrue(click(binding.rlRedpackageTixian) instanceof Redfarm_IdiomRedPackageDialog);
    }

    @Test
    public void experienceFruitAfterTenMinutesIsClaimedAndUnlocksPlantWithdraw() {
        assertEquals(View.VISIBLE, binding.experienceEntry.getVisibility());
        assertEquals(View.GONE, binding.cattleEntry.getVisibility());

        // 十分钟前开始的体验果实，回到首页时领取
        SpUtils.putLong("startTime", System.currentTimeMillis() - 11 * 60 * 1000);
        home.reopen();
        assertEquals(View.GONE, binding.experienceEntry.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof Redfarm_IdiomUpdateForCattleDialog);
        // 首页数据和领取的应答谁先到不定：下一次首页数据带着领取后的余额
        home.reopen();
        // The balance of 3000 and the 0.3 plant withdraw come from the experience fruit claimed on
        // the first reopen.
        assertEquals(3000, UserManager.getCoins());
        assertEquals(View.VISIBLE, binding.cattleEntry.getVisibility());
        assertEquals("0.3元", binding.tvPlantWithdraw.getText().toString());
    }

    /**
     * Filled by onDrainageApp only while this test object is registered with EventDispatcher.
     */
    private final List<String> drainageEvents = new ArrayList<>();

    /**
     * EventBus finds handlers by this annotation and calls them with each posted DrainageAppEvent.
     */
    @Subscribe
    public void onDrainageApp(DrainageAppEvent event) {
        drainageEvents.add(event.type);
    }

    /** 最近的下载下完：只装一次 */
    private void finishDownloadInstallingOnce() {
        // After the download finishes, exactly one ACTION_VIEW intent must be started from the
        // application: the second poll of started activities must come back empty.
        home.finishDownload();
        Application app = home.activity.getApplication();
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void eachDownloadIsHandledOnceAndItsTaskClaimed() {
        // Registered before the three downloads so that each drainage event is recorded, and
        // unregistered before the event list is checked.
        EventDispatcher.getDefault().register(this);
        Dialog dayTasks = click(binding.imvDayTask);
        dayTasks.findViewById(R.id.tv_task_action).performClick();   // 去完成
        finishDownloadInstallingOnce();
        TextView action = dayTasks.findViewById(R.id.tv_task_action);   // 列表刷新过
        assertEquals("领取", action.getText().toString());
        Dialog highTasks = click(binding.floatCoinLayout.imvGaoeTask);
        highTasks.findViewById(R.id.tv_task_action).performClick();
        finishDownloadInstallingOnce();
        assertEquals("领取", ((TextView) highTasks.findViewById(R.id.tv_task_action)).getText().toString());
        binding.llHomeAd.performClick();
        finishDownloadInstallingOnce();
        EventDispatcher.getDefault().unregister(this);
        assertEquals(Arrays.asList("day_task_ad", "high_task_ad", "home_ad"), drainageEvents);
        assertEquals(View.INVISIBLE, binding.llHomeAd.getVisibility());   // 报过下载：下一次首页数据不再带它

        // The refreshed "领取" action of the day task claims its reward: its status changes to "已完成"
        // and the balance reaches 200.
        action.performClick();
        home.settle();
        assertEquals("已完成", ((TextView) dayTasks.findViewById(R.id.tv_task_action)).getText().toString());
        assertEquals("200", binding.topBar.tvCoin.getText().toString());   // 不用重开首页
    }

    /** 微信（替身）回应登录请求：打开本应用的 WXEntryActivity */
    private void weChatAnswers(String code) {
        // The WeChat double answers the login request; the next started activity must be
        // WXEntryActivity, which is then created with that intent so it can hand the code to the
        // app before settling.
        WeChatApp.answerLogin(home.activity, "YOUR_WECHAT_APP_ID", code);
        Intent intent = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, intent).create();
        home.settle();
    }

    @Test
    public void avatarBindsWeChatWithTheCodeItSendsBack() {
        binding.topBar.imvAvatar.performClick();
        // An answer with no code only shows the "未授权" toast and binds nothing.
        weChatAnswers(null);
        assertEquals("未授权", ShadowToast.getTextOfLatestToast());

        // Code c1 binds the weChatId wx_c1 and stores the bound flag; the nickname changes only
        // after the home screen is reopened.
        weChatAnswers("c1");
        assertEquals("wx_c1", UserManager.getUser().weChatId);
        assertTrue(SpUtils.getBoolean("sp_wechat_is_bind", false));
        home.reopen();
        assertEquals("微信用户", binding.topBar.tvNickname.getText().toString());
    }

    @Test
    public void entrancesOpenTheirScreens() {
        assertEquals(Redfarm_PlantTreeActivity.class.getName(), opened(binding.entranceLayout.imvEnterPlantTree));
        assertEquals(Redfarm_MainProfitActivity.class.getName(), opened(binding.entranceLayout.imvGuagua));
        assertEquals(Redfarm_MainHomeActivity.class.getName(), opened(binding.entranceLayout.rlChoushouji));
        assertEquals(Redfarm_ClockActivity.class.getName(), opened(binding.imvLingjinbi));
        assertEquals(BlessingActivity.class.getName(), opened(binding.blessingEntry));
        assertEquals(Redfarm_IdiomCattleActivity.class.getName(), opened(binding.experienceEntry));

        // The egg entry opens Redfarm_WebActivity, passing as "url" the server URL followed by
        // "egg".
        binding.rlZajindan.performClick();
        Intent egg = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(Redfarm_WebActivity.class.getName(), egg.getComponent().getClassName());
        assertEquals(home.server.getUrl() + "egg", egg.getStringExtra("url"));
    }
}

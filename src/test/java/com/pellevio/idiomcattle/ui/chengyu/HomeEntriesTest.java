package com.pellevio.idiomcattle.ui.chengyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melsaro.sdk.DrainageAppEvent;
import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.SpUtils;
import com.melsaro.sdk.UserManager;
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
import com.summer.earnmoney.activities.Redfarm_MainHomeActivity;
import com.summer.earnmoney.activities.Redfarm_MainProfitActivity;
import com.pellevio.idiomcattle.wxapi.WXEntryActivity;
import com.summer.earnmoney.activities.Redfarm_WithDrawActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 首页的入口：排行榜、任务、提现、祝福、种菜和体验果实、首页广告、微信、各个页面 */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest {

    private HomeScreen home;
    private FragmentChengyuMainBinding b;

    @Before
    public void open() throws Exception {
        home = new HomeScreen();
        b = home.binding;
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
        assertTrue(ShadowDialog.getLatestDialog() instanceof Redfarm_IdiomBlessListDialog);
        ShadowDialog.getLatestDialog().dismiss();
        home.reopen();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rankOpensTheRankList() {
        assertTrue(click(b.imvRank) instanceof Redfarm_IdiomRankListDialog);
    }

    @Test
    public void dayAndHighTasksOpenTheirDialogs() {
        assertTrue(click(b.imvDayTask) instanceof Redfarm_IdiomDayTaskDialog);
        assertTrue(click(b.floatCoinLayout.imvGaoeTask) instanceof Redfarm_IdiomGaoeTaskDialog);
    }

    @Test
    public void enoughCoinsShowTheWithdrawTipUntilWithdrawIsOpened() {
        assertEquals(View.INVISIBLE, b.topBar.imvWithdrawTip.getVisibility());
        RestManager.getInstance().submitMissionReward(home.activity, "idiom_salary_reward", 3000, 0, new RestManager.MissionCallback() {
        });
        home.reopen();
        assertEquals(View.VISIBLE, b.topBar.imvWithdrawTip.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof Redfarm_IdiomTixianTipDialog);

        assertEquals(Redfarm_WithDrawActivity.class.getName(), opened(b.topBar.rlCoinTixian));
        assertEquals(View.INVISIBLE, b.topBar.imvWithdrawTip.getVisibility());
        assertTrue(click(b.rlRedpackageTixian) instanceof Redfarm_IdiomRedPackageDialog);
    }

    @Test
    public void experienceFruitAfterTenMinutesIsClaimedAndUnlocksPlantWithdraw() {
        assertEquals(View.VISIBLE, b.experienceEntry.getVisibility());
        assertEquals(View.GONE, b.cattleEntry.getVisibility());

        // 十分钟前开始的体验果实，回到首页时领取
        SpUtils.putLong("startTime", System.currentTimeMillis() - 11 * 60 * 1000);
        home.reopen();
        assertEquals(View.GONE, b.experienceEntry.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof Redfarm_IdiomUpdateForCattleDialog);
        // 首页数据和领取的应答谁先到不定：下一次首页数据带着领取后的余额
        home.reopen();
        assertEquals(3000, UserManager.getCoins());
        assertEquals(View.VISIBLE, b.cattleEntry.getVisibility());
        assertEquals("0.3元", b.tvPlantWithdraw.getText().toString());
    }

    @Test
    public void homeAdIsDownloadedAndReportedWhenInstalled() {
        b.llHomeAd.performClick();
        DownloadManager manager = home.activity.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(manager).getRequestCount());

        DrainageAppEvent installed = new DrainageAppEvent();
        installed.type = "home_ad";
        installed.packageName = "com.example.partner";
        EventDispatcher.getDefault().post(installed);
        home.settle();
        assertEquals(View.INVISIBLE, b.llHomeAd.getVisibility());
    }

    /** 微信的回应：微信照 SDK 的约定（SDK 自己的通道）打开本应用的 WXEntryActivity */
    private void weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = home.activity.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(home.activity, args);
        Intent intent = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, intent).create();
        home.settle();
    }

    @Test
    public void avatarBindsWeChatWithTheCodeItSendsBack() {
        b.topBar.imvAvatar.performClick();
        weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertEquals("未授权", ShadowToast.getTextOfLatestToast());

        weChatAnswers(BaseResp.ErrCode.ERR_OK, "c1");
        assertEquals("wx_c1", UserManager.getUser().weChatId);
        assertTrue(SpUtils.getBoolean("sp_wechat_is_bind", false));
        home.reopen();
        assertEquals("微信用户", b.topBar.tvNickname.getText().toString());
    }

    @Test
    public void entrancesOpenTheirScreens() {
        assertEquals(Redfarm_PlantTreeActivity.class.getName(), opened(b.entranceLayout.imvEnterPlantTree));
        assertEquals(Redfarm_MainProfitActivity.class.getName(), opened(b.entranceLayout.imvGuagua));
        assertEquals(Redfarm_MainHomeActivity.class.getName(), opened(b.entranceLayout.rlChoushouji));
        assertEquals(Redfarm_ClockActivity.class.getName(), opened(b.imvLingjinbi));
        assertEquals(BlessingActivity.class.getName(), opened(b.blessingEntry));
        assertEquals(Redfarm_IdiomCattleActivity.class.getName(), opened(b.experienceEntry));

        b.rlZajindan.performClick();
        Intent egg = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(Redfarm_WebActivity.class.getName(), egg.getComponent().getClassName());
        assertEquals(home.server.getUrl() + "egg", egg.getStringExtra("url"));
    }
}

/*
 * Each test opens a HomeScreen backed by the test game server and checks one coin feature of the
 * home page through its binding, dialogs and toasts. claim taps an entry, expects a
 * Redfarm_IdiomGoldCoinsGuarantDialog and taps a button in it, settling after both taps. useUp
 * spends a mission's chances directly through RestManager and then reopens the home screen so it
 * reloads the server's counts. The assertions assume a starting state with zero coins and five
 * chances each for shake and red packet.
 */
package com.pellevio.idiomcattle.ui.chengyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.melsaro.sdk.IdiomSpUtils;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.SpUtils;
import com.melsaro.sdk.UserManager;
import com.pellevio.idiomcattle.R;
import com.pellevio.idiomcattle.databinding.ChengyuMainMiddleLayoutBinding;
import com.pellevio.idiomcattle.databinding.FragmentChengyuMainBinding;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomGoldCoinsGuarantDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomMoneyBoxDialog;
import com.pellevio.idiomcattle.ui.chengyu.dialog.Redfarm_IdiomRedPackageDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 首页的金币：首页数据、浮动金币、工资、摇一摇、红包、宝箱 */
@RunWith(RobolectricTestRunner.class)
public class HomeCoinsTest {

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

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** 首页显示着的浮动金币 */
    private List<String> floatCoins() {
        List<String> shown = new ArrayList<>();
        ChengyuMainMiddleLayoutBinding layout = binding.floatCoinLayout;
        for (TextView coin : new TextView[]{layout.tvCoin1, layout.tvCoin2, layout.tvCoin3, layout.tvCoin4}) {
            // A coin counts as shown when its parent container is visible; the text view's own
            // visibility is not consulted.
            if (((View) coin.getParent()).getVisibility() == View.VISIBLE) {
                shown.add(text(coin));
            }
        }
        return shown;
    }

    /** 点开 view，在弹出的金币弹窗上点 id（领取或翻倍） */
    private Dialog claim(View view, int id) {
        view.performClick();
        home.settle();
        // The latest shown dialog must be the coin dialog, so a tap that opened nothing, or
        // another dialog, fails here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Redfarm_IdiomGoldCoinsGuarantDialog);
        dialog.findViewById(id).performClick();
        home.settle();
        return dialog;
    }

    /** 在服务器上领 n 次 missionId，再回到首页 */
    private void useUp(String missionId, int n) {
        for (int i = 0; i < n; i++) {
            // The empty callback ignores the answer; settling after each call finishes it before
            // the next one starts.
            RestManager.getInstance().submitMissionReward(home.activity, missionId, 10, 0, new RestManager.MissionCallback() {
            });
            home.settle();
        }
        home.reopen();
    }

    @Test
    public void homeShowsTheServersData() {
        assertEquals("游客", text(binding.topBar.tvNickname));
        assertEquals("0", text(binding.topBar.tvCoin));
        assertEquals("10", text(binding.topBar.tvStamina));
        assertEquals("已满", text(binding.topBar.tvStaminaState));
        assertEquals("还剩5次", text(binding.tvRedPackageCount));
        assertEquals("还剩5次", text(binding.tvShakeCount));
        assertEquals("60", text(binding.tvMaxSalary));
        assertEquals("童生", text(binding.floatCoinLayout.tvGrade));
        assertEquals(Arrays.asList("10", "20", "30", "40"), floatCoins());
        assertEquals(View.VISIBLE, binding.llHomeAd.getVisibility());
    }

    @Test
    public void floatingCoinIsClaimedWithoutTheVideo() {
        // With "feature_switch" off, the plain button claims the first floating coin's 10 without
        // the video, and that coin disappears from the list.
        SpUtils.putBoolean("feature_switch", false);
        claim(binding.floatCoinLayout.rlCoin1, R.id.tv_normal);
        assertEquals("10", text(binding.topBar.tvCoin));
        assertEquals(Arrays.asList("20", "30", "40"), floatCoins());
    }

    @Test
    public void floatingCoinVideoThenDoubleVideoClaimsDouble() {
        // Taking the video on the 20 coin, then the double video, closes the coin dialog and opens
        // one showing +40, so the balance becomes 40.
        Dialog dialog = claim(binding.floatCoinLayout.rlCoin2, R.id.ll_recive);
        assertTrue(!dialog.isShowing());
        Dialog doubled = ShadowDialog.getLatestDialog();
        assertEquals("+40", text(doubled.findViewById(R.id.coin_number_tv)));
        assertEquals(40, UserManager.getCoins());
        assertEquals("40", text(binding.topBar.tvCoin));
        assertEquals(Arrays.asList("10", "30", "40"), floatCoins());
    }

    @Test
    public void salaryCountsUpAndIsClaimed() {
        // 6.5 s of simulated time shows a salary of 3; after the claim resets it, another 2.5 s
        // shows 1, which fits one coin per two seconds.
        home.advance(6_500);
        assertEquals("3", text(binding.tvSalary));

        claim(binding.rlSalary, R.id.ll_normalCoin);
        assertEquals("0", text(binding.tvSalary));
        assertEquals(3, UserManager.getCoins());
        assertEquals("3", text(binding.topBar.tvCoin));
        home.advance(2_500);
        assertEquals("1", text(binding.tvSalary));
    }

    @Test
    public void shakeCountsDownItsChancesUntilUsedUp() {
        // One shake claimed with the plain button lowers the count from 5 to 4 and adds 50 coins.
        claim(binding.rlYaoyiyao, R.id.tv_normal);
        assertEquals("还剩4次", text(binding.tvShakeCount));
        assertEquals("50", text(binding.topBar.tvCoin));

        // Four more shakes spent on the server bring the count to 0, after which a tap only shows
        // the used-up toast.
        useUp("shake", 4);
        assertEquals("还剩0次", text(binding.tvShakeCount));
        binding.rlYaoyiyao.performClick();
        assertEquals("今日摇一摇次数已用完，请明日再来", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redPacketCountsDownItsChancesUntilUsedUp() {
        // The red packet opens its own dialog rather than the coin dialog; tv_ok is tapped twice,
        // first to open the packet and then to accept it, leaving 4 chances and 100 coins.
        binding.rlReceiveRedEnvelope.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Redfarm_IdiomRedPackageDialog);
        dialog.findViewById(R.id.tv_ok).performClick();
        home.settle();
        dialog.findViewById(R.id.tv_ok).performClick();   // 收下
        home.settle();
        assertEquals("还剩4次", text(binding.tvRedPackageCount));
        assertEquals("100", text(binding.topBar.tvCoin));

        useUp("red_package", 4);
        binding.rlReceiveRedEnvelope.performClick();
        assertEquals("今日红包次数已用完，请明日再来", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullMoneyBoxIsClaimedOntoTheTopBar() {
        useUp("idiom_salary_reward", 100);   // 宝箱满 100
        binding.imvMoneyBox.performClick();
        home.settle();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box instanceof Redfarm_IdiomMoneyBoxDialog);
        // Claiming the full box closes the dialog, and the top bar shows 1100 including the
        // hundred salary rewards already spent.
        box.findViewById(R.id.ll_canReceive).performClick();
        home.settle();
        assertTrue(!box.isShowing());
        assertEquals("1100", text(binding.topBar.tvCoin));

        IdiomSpUtils.setMoneyBoxPending(true);   // 回到首页时弹出宝箱
        home.reopen();
        assertTrue(ShadowDialog.getLatestDialog() instanceof Redfarm_IdiomMoneyBoxDialog);
    }
}

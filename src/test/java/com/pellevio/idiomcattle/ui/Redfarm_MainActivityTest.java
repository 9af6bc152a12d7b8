/*
 * Opens a fresh HomeScreen before each test and closes it afterwards. Two reward paths must each
 * end with the same balance in UserManager and in the top bar: an account task dialog claimed
 * directly, and a new-user reward event posted through EventDispatcher. home.settle runs the
 * pending work between each action and its assertions.
 */
package com.pellevio.idiomcattle.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.NewUserRewardEvent;
import com.melsaro.sdk.UserManager;
import com.pellevio.idiomcattle.R;
import com.pellevio.idiomcattle.ui.account.Redfarm_AccountTaskDialog;
import com.pellevio.idiomcattle.ui.chengyu.HomeScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Redfarm_MainActivityTest {

    private HomeScreen home;

    @Before
    public void open() throws Exception {
        home = new HomeScreen();
    }

    @After
    public void close() {
        home.close();
    }

    @Test
    public void accountTaskRewardIsClaimedThenShownDoubled() {
        Redfarm_AccountTaskDialog.Companion.newInstance(200, "account_task_1", "record_1", Redfarm_AccountTaskDialog.TASK_TYPE_NORMAL)
                .show(home.activity.getSupportFragmentManager(), "task");
        // Executing the pending transaction attaches the dialog fragment at once, so
        // findFragmentByTag and requireView work on the next lines.
        home.activity.getSupportFragmentManager().executePendingTransactions();
        Redfarm_AccountTaskDialog task = (Redfarm_AccountTaskDialog) home.activity.getSupportFragmentManager().findFragmentByTag("task");
        task.requireView().findViewById(R.id.btnReward).performClick();   // 视频还没加载好：直接领
        // Lets the claim request and its follow-up UI updates complete before the balance is read.
        home.settle();

        assertEquals(200, UserManager.getCoins());
        assertEquals("200", home.binding.topBar.tvCoin.getText().toString());
        // The claim opens a second dialog under the tag "account_task", whose title reports the
        // doubling as done.
        Redfarm_AccountTaskDialog doubled = (Redfarm_AccountTaskDialog) home.activity.getSupportFragmentManager().findFragmentByTag("account_task");
        assertEquals("翻倍成功", ((TextView) doubled.requireView().findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void newPlayerRewardIsClaimed() {
        // Starting from zero coins, a posted reward of 1288 must leave a balance of exactly 1288.
        EventDispatcher.getDefault().post(new NewUserRewardEvent("new_user_reward", 1288));
        home.settle();
        assertEquals(1288, UserManager.getCoins());
        assertEquals("1288", home.binding.topBar.tvCoin.getText().toString());
    }
}

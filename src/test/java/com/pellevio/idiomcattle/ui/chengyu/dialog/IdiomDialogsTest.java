/*
 * Checks that dialogs display the data they are built with and react to their buttons, each on a
 * bare Activity with no server. A test builds the dialog, shows it and runs the main looper where
 * drawing or animation needs it. It then reads views through text and records listener and event
 * callbacks in calls so that their order can be checked.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.IdiomRankResponse;
import com.melsaro.sdk.NewUserRewardEvent;
import com.pellevio.idiomcattle.R;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The dialogs that show what they are given.
 */
@RunWith(RobolectricTestRunner.class)
public class IdiomDialogsTest {

    /**
     * A plain Activity built for each test instance, so nothing from the app's home screen is
     * involved.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    /**
     * Throws if the id is absent from the dialog or if the view is not a TextView.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Fills only the three fields that the rank rows and the user line are checked against.
     */
    private static IdiomRankResponse.Data.Rank rank(String nickname, int rank, String title) {
        IdiomRankResponse.Data.Rank player = new IdiomRankResponse.Data.Rank();
        player.nickname = nickname;
        player.rank = rank;
        player.title = title;
        return player;
    }

    @Test
    public void rankListShowsThePlayersInOrderWithBadgesForTheFirstThree() {
        IdiomRankResponse response = new IdiomRankResponse();
        response.data = new IdiomRankResponse.Data();
        response.data.rankList = Arrays.asList(rank("甲", 1, "状元"), rank("乙", 2, "榜眼"), rank("丙", 3, "探花"), rank("丁", 4, "进士"));
        // The user's own rank is the third row, which the dialog renders as 第3名 with the title 探花.
        response.data.userRank = response.data.rankList.get(2);
        Redfarm_IdiomRankListDialog dialog = new Redfarm_IdiomRankListDialog(activity, response);
        dialog.show();
        // Idled so that the RecyclerView lays out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rankRv = dialog.findViewById(R.id.rv_rank);
        // Rows 0 to 2 each get their own badge, and row 3 gets the shared one for the rest.
        int[] badges = {R.drawable.redfarm_idiom_rank_num_1, R.drawable.redfarm_idiom_rank_num_2,
                R.drawable.redfarm_idiom_rank_num_3, R.drawable.redfarm_idiom_rank_num_other};
        assertEquals(4, rankRv.getChildCount());
        for (int i = 0; i < 4; i++) {
            View row = rankRv.getChildAt(i);
            TextView rankTv = row.findViewById(R.id.tv_rank);
            assertEquals(String.valueOf(i + 1), rankTv.getText().toString());
            assertEquals(response.data.rankList.get(i).nickname, ((TextView) row.findViewById(R.id.tv_one)).getText().toString());
            assertEquals(response.data.rankList.get(i).title, ((TextView) row.findViewById(R.id.tv_two)).getText().toString());
            assertEquals(badges[i], shadowOf(rankTv.getBackground()).getCreatedFromResId());
        }
        assertEquals("我的排名：第3名  探花", text(dialog, R.id.tv_user_rank));
    }

    @Subscribe
    public void onNewUserReward(NewUserRewardEvent event) {
        calls.add(event.missionId + " " + event.coins);
    }

    @Test
    public void newPlayerRedPacketRollsToItsCoinsAndItsVideoRewardsTheNewPlayer() {
        Redfarm_IdiomNewPeopleRedPacketReceiveDialog dialog = new Redfarm_IdiomNewPeopleRedPacketReceiveDialog(activity, "new_user_coins", 1288);
        dialog.show();
        // Half a second in, the roll has not reached 1288; 2.5 seconds in, it has.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotEquals("1288", text(dialog, R.id.farm_coins));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("1288", text(dialog, R.id.farm_coins));

        // Registered only around the click, so the assertion after unregistering means the event
        // is delivered during the click itself.
        EventDispatcher.getDefault().register(this);
        dialog.findViewById(R.id.kanshipin).performClick();
        EventDispatcher.getDefault().unregister(this);
        assertEquals(Arrays.asList("new_user_coins 1288"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newPlayerRedPacketShowsAnInterstitialWhenClosed() {
        Redfarm_IdiomNewPeopleRedPacketReceiveDialog dialog = new Redfarm_IdiomNewPeopleRedPacketReceiveDialog(activity, "new_user_coins", 1288);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        // Another dialog, the interstitial, is now the latest one and is showing.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void staminaExplainTellsHowStaminaIsSpentOrGained() {
        // The second argument picks the text: 1 explains how stamina is spent and 2 explains how
        // it is gained.
        Redfarm_IdiomStaminaExplainDialog spend = new Redfarm_IdiomStaminaExplainDialog(activity, 1);
        spend.show();
        assertEquals("体力说明", text(spend, R.id.tv_title));
        assertTrue(text(spend, R.id.tv_content).contains("消耗1点体力"));
        spend.findViewById(R.id.tv_ok).performClick();
        assertFalse(spend.isShowing());

        // Read without calling show, so the text is already in place from construction.
        Redfarm_IdiomStaminaExplainDialog gain = new Redfarm_IdiomStaminaExplainDialog(activity, 2);
        assertEquals("领体力", text(gain, R.id.tv_title));
        assertTrue(text(gain, R.id.tv_content).contains("每10分钟可免费领3点体力"));
    }

    @Test
    public void withdrawTipTellsItsListenerWhenClosed() {
        Redfarm_IdiomTixianTipDialog dialog = new Redfarm_IdiomTixianTipDialog(activity);
        dialog.show();
        // The listener is set after show and is called once when tv_ok is clicked.
        dialog.setOnCloseListener(new Redfarm_IdiomTixianTipDialog.OnCloseListener() {
            @Override
            public void onClose() {
                calls.add("close");
            }
        });
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("close"), calls);
    }

    @Test
    public void experienceFruitAndBlessingsShowWhatTheyAreGiven() {
        Redfarm_IdiomUpdateForCattleDialog fruit = new Redfarm_IdiomUpdateForCattleDialog(activity, "0.30");
        // The amount given is placed at the start of the content, followed by 元.
        assertTrue(text(fruit, R.id.tv_content).startsWith("0.30元"));

        Redfarm_IdiomBlessListDialog blessings = new Redfarm_IdiomBlessListDialog(activity,
                Arrays.asList("一帆风顺", "万事如意"), "成语祝福", "送你几句吉祥话");
        assertEquals("成语祝福", text(blessings, R.id.tv_title));
        // The content is the intro, a blank line, and then one blessing per line.
        assertEquals("送你几句吉祥话\n\n一帆风顺\n万事如意", text(blessings, R.id.tv_content));
    }
}

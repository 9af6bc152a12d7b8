/*
 * Hosts the idiom home fragment and claims coin rewards for two triggers: the reward button of the
 * account task dialog and a new-user reward event from the dispatcher. Both go through claim,
 * which submits the mission reward, stores the returned coin and stamina balance and posts
 * "myPetCoin". The activity is registered with the dispatcher from onCreate until onDestroy, so
 * new-user events reach it only in that span.
 */
package com.pellevio.idiomcattle.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.melsaro.sdk.ActivityUtils;
import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.NewUserRewardEvent;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.RewardResponse;
import com.melsaro.sdk.ToastUtils;
import com.melsaro.sdk.UserManager;
import com.pellevio.idiomcattle.ui.account.Redfarm_AccountTaskDialog;
import com.pellevio.idiomcattle.ui.chengyu.Redfarm_ChengYuMainFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页：显示成语首页，领取账户任务和新人红包的奖励
 */
public class Redfarm_MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start; after a recreation the fragment manager restores the existing
        // fragment, and replacing again would build a new copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new Redfarm_ChengYuMainFragment())
                    .commit();
        }
        EventDispatcher.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventDispatcher.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 账户任务弹窗点了领取：领到奖励后再弹出翻倍成功的弹窗
     */
    public void onTaskDlgRewardClick(int coin, String taskId, String taskRecordId, String unitId) {
        claim(taskId, coin, new Runnable() {
            @Override
            public void run() {
                // The doubling dialog opens only after the server accepts the claim, with the same
                // coin amount and ids and the TASK_TYPE_DOUBLE type.
                Redfarm_AccountTaskDialog.Companion.newInstance(coin, taskId, taskRecordId,
                        Redfarm_AccountTaskDialog.TASK_TYPE_DOUBLE).show(getSupportFragmentManager(), "account_task");
            }
        });
    }

    /**
     * 新人红包：领取新玩家的金币
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUserReward(NewUserRewardEvent event) {
        // No follow-up action is passed, so a new-user claim only updates the balance.
        claim(event.missionId, event.coins, null);
    }

    private void claim(String missionId, int coins, Runnable then) {
        RestManager.getInstance().submitMissionReward(this, missionId, coins, 0, new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse data) {
                UserManager.saveBalance(data.data.coins, data.data.stamina);
                EventDispatcher.getDefault().post("myPetCoin");    // 首页刷新金币
                // then is null for the new-user reward; it is also skipped when the activity has
                // become invalid while the request was in flight, so no dialog is opened on a
                // finished screen.
                if (then != null && !ActivityUtils.isInvalid(Redfarm_MainActivity.this)) {
                    then.run();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // On failure only the server's message is shown; then does not run and nothing is
                // retried.
                ToastUtils.show(errMsg);
            }
        });
    }
}

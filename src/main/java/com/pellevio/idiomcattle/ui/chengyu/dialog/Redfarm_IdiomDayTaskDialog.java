/*
 * Lists tasks as rows whose button moves through three states. Go-to-do starts an app download,
 * claim submits the task's coins once the download is recorded, and done is disabled. State lives
 * in each task's finished flag and in the downloaded flag from IdiomSpUtils, both read again each
 * time showTasks rebuilds the rows. refresh rebuilds the rows and tells the listener. It runs
 * after a successful claim and when the dispatcher posts a string equal to refreshEvent, which
 * arrives only while the dialog is attached to a window.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorveno.work.app.utils.downloader.Redfarm_Downloader;
import com.lorveno.work.app.view.dialog.Redfarm_BaseDialog;
import com.melsaro.sdk.DayTaskResponse;
import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.IdiomSpUtils;
import com.melsaro.sdk.RestManager;
import com.melsaro.sdk.RewardResponse;
import com.melsaro.sdk.ToastUtils;
import com.melsaro.sdk.UserManager;
import com.pellevio.idiomcattle.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日任务：每个任务先下载试玩应用（去完成），下载好后领金币（领取），领过为已完成。
 * 任务应用下载好时首页发出 "updateDialog"：列表刷新，并让首页重新取任务（DialogListener.onRefresh），
 * 领到金币后也一样。
 */
public class Redfarm_IdiomDayTaskDialog extends Redfarm_BaseDialog {
    private final Activity activity;
    private final List<DayTaskResponse.Task> tasks;
    private final String adType;
    private final String refreshEvent;
    private final LinearLayout tasksLl;
    /**
     * Optional; while null, refreshes only rebuild the rows here.
     */
    private DialogListener dialogListener;

    public Redfarm_IdiomDayTaskDialog(@NonNull Activity activity, DayTaskResponse response) {
        this(activity, response, "每日任务", "day_task_ad", "updateDialog");
    }

    /**
     * @param adType       下载任务应用时记进文件名的类型
     * @param refreshEvent 任务应用下载好时首页发出的事件
     */
    Redfarm_IdiomDayTaskDialog(Activity activity, DayTaskResponse response, String title, String adType, String refreshEvent) {
        super(activity, R.style.dialogNoBg);
        this.activity = activity;
        // A missing response, data or task list all give an empty list, so the dialog opens with
        // no rows instead of failing.
        this.tasks = response == null || response.data == null || response.data.tasks == null ? new ArrayList<>() : response.data.tasks;
        this.adType = adType;
        this.refreshEvent = refreshEvent;
        setContentView(R.layout.dialog_idiom_task);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        tasksLl = findViewById(R.id.ll_tasks);
        // Rows are built in the constructor, so tasks and tasksLl must be set before this call.
        showTasks();
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    private void showTasks() {
        // Old rows are cleared first so a refresh replaces the list instead of appending a second
        // copy.
        tasksLl.removeAllViews();
        for (DayTaskResponse.Task task : tasks) {
            // Row text is the title, two spaces, then "+" and the coins; e.g. title "A" with 50
            // coins shows "A  +50金币".
            View row = LayoutInflater.from(activity).inflate(R.layout.item_idiom_task, tasksLl, false);
            ((TextView) row.findViewById(R.id.tv_task_title)).setText(task.title + "  +" + task.coins + "金币");
            TextView actionTv = row.findViewById(R.id.tv_task_action);
            // finished is checked before the download flag, so a claimed task cannot be claimed
            // again from this list.
            if (task.finished) {
                actionTv.setText("已完成");
                actionTv.setEnabled(false);
            } else if (IdiomSpUtils.isTaskAdDownloaded(task.taskId)) {
                actionTv.setText("领取");
                // Each lambda captures the task of its own row, so a tap acts on the task that row
                // shows.
                actionTv.setOnClickListener(v -> claim(task));
            } else {
                actionTv.setText("去完成");
                actionTv.setOnClickListener(v -> download(task));
            }
            tasksLl.addView(row);
        }
    }

    /** 文件名带上任务、包名和类型，下载好后由此认出是哪个任务 */
    private void download(DayTaskResponse.Task task) {
        // The file name joins taskId, package name, adType and fixed parts with "_tag_"; e.g.
        // taskId 7, package a.b, adType day_task_ad gives
        // 7_tag_a.b_tag_day_task_ad_tag_drainage_app_tag_apkName.apk.
        new Redfarm_Downloader.Builder(activity)
                .setUrl(task.app.downloadUrl)
                .setFileName(task.taskId + "_tag_" + task.app.packageName + "_tag_" + adType + "_tag_drainage_app_tag_apkName.apk")
                .setDescription(task.app.downloadUrl)
                .showNotification()
                .autoInstall()
                .build()
                .registerDownloadReceiver();
        // The row is not rebuilt here; it turns into a claim button only when the refresh event
        // arrives.
        ToastUtils.show("正在下载，装好后回来领奖励");
    }

    private void claim(DayTaskResponse.Task task) {
        RestManager.getInstance().submitMissionReward(activity, task.taskId, task.coins, 0, new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse response) {
                UserManager.saveBalance(response.data.coins, response.data.stamina);
                EventDispatcher.getDefault().post("myPetCoin");    // 首页刷新金币
                // Marking the task finished locally lets the rebuilt row show done at once, before
                // any refetch by the listener.
                task.finished = true;
                refresh();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // On failure the task stays unfinished, so its row still offers the claim.
                ToastUtils.show("领取失败");
            }
        });
    }

    private void refresh() {
        showTasks();
        if (dialogListener != null) {
            dialogListener.onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskAdDownloaded(String event) {
        // Every String event reaches this subscriber, including "myPetCoin" posted by claims; only
        // the one equal to refreshEvent rebuilds the list.
        if (TextUtils.equals(event, refreshEvent)) {
            refresh();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows the window, so events posted while the dialog is not attached are
        // not received.
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventDispatcher.getDefault().unregister(this);
    }

    /**
     * The method has an empty body, so callers override only what they need.
     */
    public abstract static class DialogListener {
        /** 任务有变，要重新取 */
        public void onRefresh() {
        }
    }
}

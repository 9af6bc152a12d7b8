/*
 * Reuses the daily task dialog for high-value tasks, changing only the title, the ad type written
 * into download file names and the refresh event.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.melsaro.sdk.HighTaskResponse;

/**
 * 高额任务：同每日任务，任务应用下载好时首页发出 "hightTaskDialog"
 */
public class Redfarm_IdiomGaoeTaskDialog extends Redfarm_IdiomDayTaskDialog {

    public Redfarm_IdiomGaoeTaskDialog(@NonNull Activity activity, HighTaskResponse response) {
        super(activity, response, "高额任务", "high_task_ad", "hightTaskDialog");
    }
}

/*
 * Counts down in a text view: setTime starts a pausable timer that ticks each second, and each
 * tick rewrites the text with the remaining time in the chosen pattern. When the time runs out,
 * the text is set to the zero time and the caller's task runs.
 */
package com.pellevio.idiomcattle.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melsaro.sdk.KeyDecoder;
import com.melsaro.sdk.OnCountDownTimerListener;
import com.melsaro.sdk.PausableCountDownTimer;

/**
 * 倒计时文字：每秒显示剩余时间，到时执行给定的任务
 */
public class CountDownView extends TextView {
    private PausableCountDownTimer timer;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param millis   倒计时时长
     * @param onFinish 到时执行
     * @param showHour 显示小时（时:分:秒），否则只显示分:秒
     */
    public void setTime(long millis, Runnable onFinish, boolean showHour) {
        // Any timer from an earlier setTime is reset before the field is replaced, and a new timer
        // is always started, so calling setTime again begins over with the new duration.
        if (timer != null) timer.reset();
        String pattern = showHour ? "HH:mm:ss" : KeyDecoder.MM_SS;
        timer = new PausableCountDownTimer(millis, 1000);
        timer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(KeyDecoder.formatTime(millisUntilFinished, pattern));
            }

            @Override
            public void onFinish() {
                setText(KeyDecoder.formatTime(0, pattern));
                onFinish.run();
            }

            @Override
            public void onCancel() {
            }
        });
        timer.start();
    }
}

/*
 * Adds pausing to CountDownTimer by cancelling it on pause and starting a new one for the
 * remaining time on resume. Each run sets endTime from elapsedRealtime, and pause converts it back
 * into millisLeft. state goes from START to PAUSE and back, and to FINISH on natural end, reset or
 * stop.
 */
package com.melsaro.sdk;

import android.os.CountDownTimer;
import android.os.SystemClock;

import com.pellevio.idiomcattle.utils.countdowntimer.TimerState;

/**
 * 可暂停的倒计时：start 从头开始，pause 记下剩余时间，resume 从暂停处继续
 */
public class PausableCountDownTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private long millisLeft;
    private long endTime;
    private CountDownTimer timer;
    private TimerState state = TimerState.FINISH;
    private OnCountDownTimerListener listener;

    public PausableCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public TimerState getState() {
        return state;
    }

    public void start() {
        run(millisInFuture);
    }

    public void pause() {
        if (state != TimerState.START) return;
        timer.cancel();
        // Example: a 60000 ms timer paused 15000 ms after start leaves millisLeft at about 45000,
        // and resume counts down from there.
        millisLeft = endTime - SystemClock.elapsedRealtime();
        state = TimerState.PAUSE;
    }

    public void resume() {
        if (state == TimerState.PAUSE) run(millisLeft);
    }

    public void reset() {
        if (timer != null) timer.cancel();
        state = TimerState.FINISH;
    }

    public void stop() {
        // reset alone cancels silently; stop also notifies the listener.
        reset();
        if (listener != null) listener.onCancel();
    }

    private void run(long millis) {
        // Any previous timer is cancelled first, so a repeated start never leaves two
        // CountDownTimers ticking into one listener.
        reset();
        state = TimerState.START;
        endTime = SystemClock.elapsedRealtime() + millis;
        timer = new CountDownTimer(millis, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                state = TimerState.FINISH;
                if (listener != null) listener.onFinish();
            }
        };
        timer.start();
    }
}

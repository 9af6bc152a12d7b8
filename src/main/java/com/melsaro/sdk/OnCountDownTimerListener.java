/*
 * Receives PausableCountDownTimer ticks and its natural end; onCancel comes only from stop().
 */
package com.melsaro.sdk;

/**
 * 倒计时回调
 */
public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}

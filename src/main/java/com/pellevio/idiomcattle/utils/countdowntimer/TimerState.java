/*
 * Names the states a countdown timer can be in: started, paused or finished.
 */
package com.pellevio.idiomcattle.utils.countdowntimer;

/**
 * 计时器状态
 */
public enum TimerState {
    START, PAUSE, FINISH
}

/*
 * Runs a PausableCountDownTimer of 1000 ms with 100 ms steps on Robolectric's main looper. The
 * listener installed before each test records every tick's remaining time and counts finishes and
 * cancels. Simulated time moves only when wait idles the looper, so each assertion sees exactly
 * the messages due up to that moment.
 */
package com.melsaro.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pellevio.idiomcattle.utils.countdowntimer.TimerState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PausableCountDownTimerTest {
    private final List<Long> ticks = new ArrayList<>();
    private int finished;
    private int cancelled;
    private final PausableCountDownTimer timer = new PausableCountDownTimer(1000, 100);

    @Before
    public void listen() {
        timer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finished++;
            }

            @Override
            public void onCancel() {
                cancelled++;
            }
        });
    }

    /**
     * Advances the main looper clock by millis and runs every message that falls due in that span;
     * wait(0) runs only messages that are already due.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void ticksPausesResumesWhereItStoodAndFinishesOnce() {
        timer.start();
        wait(300);
        assertEquals(TimerState.START, timer.getState());
        // Four ticks after 300 ms: one on start with the full 1000 and one per elapsed 100 ms step
        // (900, 800, 700).
        assertEquals(List.of(1000L, 900L, 800L, 700L), ticks);

        timer.pause();
        wait(5000);
        assertEquals(TimerState.PAUSE, timer.getState());
        assertEquals(4, ticks.size());
        assertEquals(0, finished);

        timer.resume();
        wait(0);
        // The first tick after resume reports 700, the time left when paused, so the 5000 ms spent
        // paused were not counted.
        assertEquals(700L, (long) ticks.get(4));
        wait(5000);
        assertEquals(1, finished);
        assertEquals(TimerState.FINISH, timer.getState());
    }

    @Test
    public void stopEndsWithoutFinishing() {
        timer.start();
        wait(300);
        timer.stop();
        wait(5000);
        assertEquals(4, ticks.size());
        assertEquals(0, finished);
        assertEquals(1, cancelled);
        // After stop the state reads FINISH, yet onFinish never ran: the timer reports the stop
        // once, through onCancel.
        assertEquals(TimerState.FINISH, timer.getState());
    }
}

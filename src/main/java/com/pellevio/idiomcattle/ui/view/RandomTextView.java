/*
 * Rolls the digits of the current text before settling on them. start captures the text and the
 * start time, and the roll runnable then recomputes every digit from the elapsed time. It reposts
 * itself about every 16 ms until no digit is still rolling. Set the text, maxLine and speeds
 * before calling start.
 */
package com.pellevio.idiomcattle.ui.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 滚动数字：start() 后 setText 给的每位数字先滚过 maxLine 个数再停在原数上，
 * 第 i 位每秒滚 speeds[i] 个数（速度不大于 0 的不滚），其他字符不动。
 */
public class RandomTextView extends TextView {
    private int maxLine = 10;
    /**
     * When there are fewer speeds than characters, the later characters reuse the last speed, so a
     * single value drives every digit.
     */
    private int[] speeds = {0};
    private String target = "";
    private long startTime;

    public RandomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public void setSpeeds(int[] speeds) {
        this.speeds = speeds;
    }

    /** 每位数字一样的速度 */
    public void setSpeeds(int speed) {
        this.speeds = new int[]{speed};
    }

    public void start() {
        target = getText().toString();
        startTime = SystemClock.uptimeMillis();
        // Drops any pending frame, so a second start does not run two roll loops side by side.
        removeCallbacks(roll);
        roll.run();
    }

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            StringBuilder shown = new StringBuilder(target);
            boolean rolling = false;
            for (int i = 0; i < target.length(); i++) {
                int speed = speeds[Math.min(i, speeds.length - 1)];
                // 还要滚几个数
                long left = speed <= 0 ? 0 : maxLine - elapsed * speed / 1000;
                char digit = target.charAt(i);
                if (left > 0 && Character.isDigit(digit)) {
                    shown.setCharAt(i, (char) ('0' + (digit - '0' + left) % 10));
                    rolling = true;
                }
            }
            setText(shown);
            if (rolling) {
                postDelayed(this, 16);
            }
        }
    };
}

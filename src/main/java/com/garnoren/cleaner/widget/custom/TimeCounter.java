/*
 * Drives the count with a runnable posted on the view. startCounting shows 0 and schedules ticks;
 * each tick adds a twentieth of time and redraws through updateTime until it reaches time. setTime
 * must come first.
 */
package com.garnoren.cleaner.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garnoren.cleaner.R;

/**
 * Shows a number of minutes as hours and minutes, e.g. 135 as "2h 15m". startCounting() counts up
 * from 0 to the time set.
 */
public class TimeCounter extends TextView {
    private static final int STEPS = 20;
    private static final long STEP_INTERVAL_MS = 50;
    private int time;
    private int shown;

    public TimeCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateTime(int minutes) {
        setText(getContext().getString(R.string.hours_minutes, minutes / 60, minutes % 60));
    }

    public void setTime(int minutes) {
        this.time = minutes;
    }

    public void startCounting() {
        shown = 0;
        updateTime(0);
        postDelayed(step, STEP_INTERVAL_MS);
    }

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Example: time 135 steps by 6 and ends at 135 after 23 ticks; max(1, ...) keeps times
            // under 20 moving.
            shown = Math.min(time, shown + Math.max(1, time / STEPS));
            updateTime(shown);
            if (shown < time) {
                postDelayed(this, STEP_INTERVAL_MS);
            }
        }
    };
}

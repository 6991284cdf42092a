package com.garnoren.cleaner.widget.textcounter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garnoren.cleaner.widget.textcounter.formatters.CounterFormatter;

/**
 * A TextView that counts from a start value to an end value, one increment each time interval.
 */
public class CounterView extends TextView {
    private boolean autoFormat = true;
    private boolean autoStart = true;
    private CounterFormatter formatter = new CounterFormatter();
    private float increment = 1f;
    private long timeInterval = 50;
    private float startValue;
    private float endValue;
    private float currentValue;

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // With auto format on, the value is shown as a whole number; off, the formatter shows it.
    public void setAutoFormat(boolean autoFormat) {
        this.autoFormat = autoFormat;
    }

    public void setFormatter(CounterFormatter formatter) {
        this.formatter = formatter;
    }

    // With auto start on, counting starts as the view is attached.
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setIncrement(float increment) {
        this.increment = increment;
    }

    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setStartValue(float startValue) {
        this.startValue = startValue;
    }

    public void setEndValue(float endValue) {
        this.endValue = endValue;
    }

    public void start() {
        removeCallbacks(counter);
        currentValue = startValue;
        show();
        postDelayed(counter, timeInterval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart) {
            start();
        }
    }

    private void show() {
        setText(autoFormat ? String.valueOf(Math.round(currentValue)) : formatter.format(currentValue));
    }

    private final Runnable counter = new Runnable() {
        @Override
        public void run() {
            currentValue = Math.min(endValue, currentValue + increment);
            show();
            if (currentValue < endValue) {
                postDelayed(this, timeInterval);
            }
        }
    };
}

package com.garnoren.cleaner.widget.textcounter.formatters;

import com.garnoren.cleaner.utils.NumberFormats;

/**
 * Formats the counter's value with at most two decimals.
 */
public class CounterFormatter {

    public String format(float value) {
        return NumberFormats.decimalFormat.format(value);
    }
}

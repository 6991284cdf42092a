package com.garnoren.cleaner.widget.textcounter.formatters;

/**
 * Formats the counter's value as whole degrees, e.g. "34°".
 */
public class TemperatureCounterFormatter extends CounterFormatter {

    @Override
    public String format(float value) {
        return (int) value + "°";
    }
}

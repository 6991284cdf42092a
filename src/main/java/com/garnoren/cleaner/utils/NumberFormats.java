package com.garnoren.cleaner.utils;

import java.text.DecimalFormat;

public class NumberFormats {
    // At most two decimals, none when the value is whole: 9.77, 12.
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.##");
}

/*
 * Formats epoch milliseconds as day/month/year and 24-hour time, building a new formatter on each
 * call.
 */
package com.garnoren.cleaner.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String formatDate(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}

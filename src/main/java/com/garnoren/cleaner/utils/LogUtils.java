package com.garnoren.cleaner.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    private static final String TAG = "Cleaner";

    // Logs the tag followed by the values, separated by spaces.
    public static void log(String tag, Object... values) {
        Log.d(TAG, values.length == 0 ? tag : tag + " " + TextUtils.join(" ", values));
    }
}

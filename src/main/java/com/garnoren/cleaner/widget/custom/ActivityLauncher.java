/*
 * Starts BaseBoostActivity with an int extra saying which screen it shows, one of the codes below.
 */
package com.garnoren.cleaner.widget.custom;

import android.content.Context;
import android.content.Intent;

import com.garnoren.cleaner.BaseBoostActivity;

/**
 * Opens the screen of a code in a BaseBoostActivity.
 */
public class ActivityLauncher {
    public static final String EXTRA_CODE = "EXTRA_CODE";
    public static final int JUNK_CLEANER = 100;
    public static final int CPU_COOLER = 101;
    public static final int JUNK_CLEANER_SUCCESS = 102;
    public static final int BATTERY_SAVER = 103;

    public static void launch(Context context, int code) {
        Intent intent = new Intent(context, BaseBoostActivity.class).putExtra(EXTRA_CODE, code);
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an activity.
        context.startActivity(intent);
    }
}

package com.garnoren.cleaner.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import io.paperdb.Paper;

/**
 * Battery figures read from the sticky ACTION_BATTERY_CHANGED broadcast, and the gains of the last
 * cooling or battery save, from the number of apps it closed.
 */
public class BatteryUtils {
    // How many apps the last cooling or battery save closed; FragmentCpuCooler writes it.
    public static final String KEY_CLOSED_APPS = "KEY_CLOSED_APPS";
    // The estimate for a full battery with the phone in normal use.
    private static final int FULL_BATTERY_MINUTES = 600;
    private static final int DEGREES_PER_CLOSED_APP = 1;
    private static final int MINUTES_PER_CLOSED_APP = 5;

    private static Intent getBatteryStatus(Context context) {
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    // Example: level 50 of scale 100 gives 300 minutes. 0 when the broadcast has no level.
    public static int getRemainingMinutes(Context context) {
        Intent status = getBatteryStatus(context);
        if (status == null) {
            return 0;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return 0;
        }
        return FULL_BATTERY_MINUTES * level / scale;
    }

    // In °C; the broadcast gives tenths of a degree.
    public static int getCurrentTemperature(Context context) {
        Intent status = getBatteryStatus(context);
        return status == null ? 0 : status.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
    }

    public static int getDecreasedTemperature(Context context) {
        return getClosedApps() * DEGREES_PER_CLOSED_APP;
    }

    public static int getExtendedMinutes(Context context) {
        return getClosedApps() * MINUTES_PER_CLOSED_APP;
    }

    private static int getClosedApps() {
        return Paper.book().read(KEY_CLOSED_APPS, 0);
    }
}

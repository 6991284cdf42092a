/*
 * Keeps the application context from init so show can toast a string resource from anywhere; init
 * must run before the first show.
 */
package com.garnoren.cleaner.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void show(int resId) {
        Toast.makeText(appContext, resId, Toast.LENGTH_SHORT).show();
    }
}

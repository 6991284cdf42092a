package com.garnoren.cleaner.util;

import android.os.SystemClock;

public class ClickGuard {
    private static final long WINDOW_MS = 500;
    private static long lastClickTime = -WINDOW_MS;

    // True when this call comes within WINDOW_MS of the previous one. Every call moves the window.
    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean doubleClick = now - lastClickTime < WINDOW_MS;
        lastClickTime = now;
        return doubleClick;
    }
}

package com.garnoren.cleaner.model;

import android.graphics.drawable.Drawable;

/**
 * One app in a list: its cache size on the junk screen, or nothing (0) on the boost and ignore
 * lists. New items start checked.
 */
public class CacheListItem {
    private final String packageName;
    private final String applicationName;
    private final Drawable applicationIcon;
    private final long cacheSize;
    private int position;
    public boolean checked = true;

    public CacheListItem(String packageName, String applicationName, Drawable applicationIcon, long cacheSize) {
        this.packageName = packageName;
        this.applicationName = applicationName;
        this.applicationIcon = applicationIcon;
        this.cacheSize = cacheSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public Drawable getApplicationIcon() {
        return applicationIcon;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

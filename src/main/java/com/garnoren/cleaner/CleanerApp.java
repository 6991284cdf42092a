package com.garnoren.cleaner;

import android.app.Application;

import com.garnoren.cleaner.utils.ToastUtils;
import com.garnoren.cleaner.utils.ads.AdManager;

import io.paperdb.Paper;

/**
 * Opens the Paper store and hands the app context to the helpers that need one.
 */
public class CleanerApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
        ToastUtils.init(this);
        AdManager.init(this);
    }
}

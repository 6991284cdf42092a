/*
 * Bound service that measures and empties per-app cache folders under external storage. scanCache
 * and cleanCache each do their work on a new thread. Callbacks go through the main Handler and run
 * only while a listener is set. A scan stores the folders it found in cacheDirs, grouped by row
 * package. cleanCache can only delete folders the last finished scan stored there. cancelTasks
 * stops the loops between items; a cancelled scan drops its results, while a cancelled clean still
 * reports what it freed.
 */
package com.garnoren.cleaner.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.garnoren.cleaner.IgnoreListActivity;
import com.garnoren.cleaner.model.CacheListItem;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Measures and deletes the cache folders that apps keep on external storage
 * (Android/data/<package>/cache). Scans and cleans run off the main thread and report on it.
 */
public class CleanerService extends Service {
    public static final String KEY_LAST_TIME_CLEANING = "KEY_LAST_TIME_CLEANING";

    private final CleanerBinder binder = new CleanerBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CleanerListener listener;
    /**
     * volatile because the worker thread and the main thread both read these flags.
     */
    private volatile boolean scanning;
    private volatile boolean cleaning;
    private volatile boolean cancelled;
    private long cacheSize;
    private long systemCacheSize;
    // The package of FragmentClean's System Junk row, which holds the system apps' folders.
    public static final String SYSTEM_JUNK = "junk/system/apps";
    // Cache folders found by the last scan, by the package of their row.
    private final Map<String, List<File>> cacheDirs = new HashMap<>();

    public interface CleanerListener {
        void onScanStarted(Context context);

        void onScanProgressUpdated(Context context, int current, int max);

        void onScanCompleted(Context context, List<CacheListItem> items);

        void onCleanStarted(Context context);

        void onCleanCompleted(Context context, long cleaned);
    }

    public class CleanerBinder extends Binder {
        public CleanerService getService() {
            return CleanerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setListener(CleanerListener listener) {
        this.listener = listener;
    }

    public boolean isScanning() {
        return scanning;
    }

    public boolean isCleaning() {
        return cleaning;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public long getSystemCacheSize() {
        return systemCacheSize;
    }

    public void cancelTasks() {
        cancelled = true;
    }

    public void scanCache() {
        scanning = true;
        cancelled = false;
        // Posted even when called on the main thread, so onScanStarted runs later and not inside
        // this call.
        report(() -> listener.onScanStarted(this));
        new Thread(this::scan).start();
    }

    private void scan() {
        PackageManager pm = getPackageManager();
        List<String> ignored = Paper.book().read(IgnoreListActivity.KEY_IGNORE_LIST, new ArrayList<String>());
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        List<CacheListItem> items = new ArrayList<>();
        Map<String, List<File>> dirs = new HashMap<>();
        long total = 0;
        long system = 0;
        // With cancelled set, the loop stops before the next app and the results are thrown away
        // below.
        for (int i = 0; i < apps.size() && !cancelled; i++) {
            ApplicationInfo app = apps.get(i);
            if (!ignored.contains(app.packageName)) {
                File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + app.packageName + "/cache");
                long size = sizeOf(dir);
                if (size > 0) {
                    boolean isSystem = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                    // Folders of all system apps share the SYSTEM_JUNK key, so one row cleans them
                    // together.
                    dirs.computeIfAbsent(isSystem ? SYSTEM_JUNK : app.packageName, key -> new ArrayList<>()).add(dir);
                    total += size;
                    if (isSystem) {
                        system += size;
                    } else {
                        items.add(new CacheListItem(app.packageName, app.loadLabel(pm).toString(), app.loadIcon(pm), size));
                    }
                }
            }
            final int current = i + 1;
            // Sent for every app, including ignored ones and ones with no cache: the third app
            // reports 3 of apps.size().
            report(() -> listener.onScanProgressUpdated(this, current, apps.size()));
        }
        final long cacheTotal = total;
        final long systemTotal = system;
        // Results are applied on the main thread, so cacheDirs and the sizes change only there.
        // scanning is cleared even when cancelled.
        mainHandler.post(() -> {
            scanning = false;
            if (cancelled) {
                return;
            }
            cacheDirs.clear();
            cacheDirs.putAll(dirs);
            cacheSize = cacheTotal;
            systemCacheSize = systemTotal;
            if (listener != null) {
                listener.onScanCompleted(this, items);
            }
        });
    }

    // Empties the given rows' folders.
    public void cleanCache(List<CacheListItem> checkedItems) {
        cleaning = true;
        cancelled = false;
        report(() -> listener.onCleanStarted(this));
        final List<File> dirs = new ArrayList<>();
        for (CacheListItem item : checkedItems) {
            // A row without stored folders adds nothing. A package listed twice adds its folders
            // twice, and the second pass frees 0.
            dirs.addAll(cacheDirs.getOrDefault(item.getPackageName(), new ArrayList<>()));
        }
        new Thread(() -> {
            long cleaned = 0;
            for (int i = 0; i < dirs.size() && !cancelled; i++) {
                cleaned += delete(dirs.get(i));
            }
            final long cleanedTotal = cleaned;
            mainHandler.post(() -> {
                cleaning = false;
                // Clamped at zero: with 500 bytes recorded and 520 freed, the result is 0 rather
                // than -20.
                cacheSize = Math.max(0, cacheSize - cleanedTotal);
                // Saved even when the clean was cancelled part-way.
                Paper.book().write(KEY_LAST_TIME_CLEANING, System.currentTimeMillis());
                if (listener != null) {
                    listener.onCleanCompleted(this, cleanedTotal);
                }
            });
        }).start();
    }

    // Runs the callback on the main thread, unless the listener is gone by then.
    private void report(Runnable callback) {
        // The listener is checked when the post runs, not when it is queued.
        mainHandler.post(() -> {
            if (listener != null) {
                callback.run();
            }
        });
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles() gives null both for plain files and for folders that cannot be read;
            // only a plain file adds its length.
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    // Deletes every file below the folder, keeping the folder itself, and returns the bytes freed.
    private static long delete(File dir) {
        long freed = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    freed += delete(child);
                    // The subfolder is removed only after it has been emptied, since a non-empty
                    // folder cannot be deleted.
                    child.delete();
                } else {
                    // The length is read first because a deleted file reports 0. Bytes are counted
                    // only when the delete succeeds.
                    long length = child.length();
                    if (child.delete()) {
                        freed += length;
                    }
                }
            }
        }
        return freed;
    }
}

/*
 * Opens the tool screen named by the int code in its launch Intent, falling back to the junk
 * cleaner when the code is absent or unknown. The first screen is set only on a fresh start, and
 * any later screen comes from EventBus. Posts reach this activity only between onResume and
 * onPause, because it registers in the first and unregisters in the second.
 */
package com.garnoren.cleaner;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.garnoren.cleaner.fragment.FragmentBatterySaver;
import com.garnoren.cleaner.fragment.FragmentClean;
import com.garnoren.cleaner.fragment.FragmentCleanSusscess;
import com.garnoren.cleaner.fragment.FragmentCpuCooler;
import com.garnoren.cleaner.widget.custom.ActivityLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the screen of the ActivityLauncher code it was opened with. While it is in front, a
 * Fragment posted on EventBus (a success screen) takes the place of its content.
 */
public class BaseBoostActivity extends Activity {
    private boolean justBoosted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_boost);
        // A recreated activity gets its fragment back from the fragment manager, so adding one
        // again here would put a second copy on top.
        if (savedInstanceState == null) {
            showFragment(createFragment(getIntent().getIntExtra(ActivityLauncher.EXTRA_CODE, ActivityLauncher.JUNK_CLEANER)));
        }
    }

    private Fragment createFragment(int code) {
        switch (code) {
            case ActivityLauncher.CPU_COOLER:
                return new FragmentCpuCooler();
            case ActivityLauncher.BATTERY_SAVER:
                return new FragmentBatterySaver();
            case ActivityLauncher.JUNK_CLEANER_SUCCESS:
                return new FragmentCleanSusscess();
            // Both JUNK_CLEANER and any code not listed above land here.
            default:
                return new FragmentClean();
        }
    }

    private void showFragment(Fragment fragment) {
        // replace() drops whatever sits in the container, so each posted screen takes the place of
        // the one before it.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onFragmentPosted(android.support.v4.app.Fragment fragment) {
        showFragment(fragment);
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * Only stored here; isQuickClean() hands the same flag back to callers.
     */
    public void setJustBoosted(boolean justBoosted) {
        this.justBoosted = justBoosted;
    }

    public boolean isQuickClean() {
        return justBoosted;
    }
}

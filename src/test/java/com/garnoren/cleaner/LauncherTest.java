/*
 * Launcher checks: the junk cleaner button opens a screen whose fragment container holds
 * FragmentClean, and the ad container's NativeAdView is replaced on every resume.
 */
package com.garnoren.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.garnoren.cleaner.fragment.FragmentClean;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.closeAll();
    }

    @Test
    public void junkCleanerEntryOpensFragmentClean() {
        MainActivity launcher = host.startLauncher();
        launcher.findViewById(R.id.btn_junk_cleaner).performClick();
        Activity screen = host.startNext();
        assertTrue(screen.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentClean);
    }

    @Test
    public void adSpotReloadsOnEachResume() {
        MainActivity launcher = host.startLauncher();
        ViewGroup ads = launcher.findViewById(R.id.ads_container);
        View first = ads.getChildAt(0);
        assertTrue(first instanceof NativeAdView);
        // After pause and resume the container still has exactly one child but a different view,
        // so the new ad replaces the old one rather than being added next to it.
        host.pauseAndResume();
        assertEquals(1, ads.getChildCount());
        assertNotSame(first, ads.getChildAt(0));
    }
}

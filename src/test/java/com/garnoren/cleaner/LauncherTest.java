package com.garnoren.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garnoren.cleaner.fragment.FragmentClean;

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
        System.out.println(AppHost.visibleTexts(launcher.getWindow().getDecorView()));
        launcher.findViewById(R.id.btn_junk_cleaner).performClick();
        Activity screen = host.startNext();
        assertTrue(screen.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentClean);
    }
}

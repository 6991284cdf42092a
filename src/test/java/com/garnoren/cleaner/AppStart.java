package com.garnoren.cleaner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the launcher under Robolectric and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity launcher = new AppHost().startLauncher();
        System.out.println("Launcher screen:");
        for (String text : AppHost.visibleTexts(launcher.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}

/*
 * Runs the CPU cooler and battery saver end to end under Robolectric through AppHost. Each test
 * opens a screen from the launcher, checks its list and figures, presses the action button and
 * waits for the success fragment. It then reopens the screen to check the just-cleaned message.
 * The fixture below fixes every expected number, and tearDown closes all activities so each test
 * starts from the launcher.
 */
package com.garnoren.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnoren.cleaner.fragment.FragmentBatterySaverSuccess;
import com.garnoren.cleaner.fragment.FragmentCoolerSuccess;

import io.paperdb.Paper;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoostTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.installApp("com.example.alpha", "Alpha", false);
        host.installApp("com.example.beta", "Beta", false);
        host.installApp("com.example.gamma", "Gamma", false);
        // Gamma is ignored, so only Alpha and Beta are listed.
        Paper.book().write(IgnoreListActivity.KEY_IGNORE_LIST, Collections.singletonList("com.example.gamma"));
        // Level 50 of 100 gives 300 minutes, shown as "5h 0m"; 345 tenths give 34 °C after integer
        // division.
        host.sendBattery(50, 100, 345);
    }

    @After
    public void tearDown() {
        host.closeAll();
    }

    private Activity open(int entry) throws InterruptedException {
        host.startLauncher().findViewById(entry).performClick();
        // The click only records an intent; startNext builds the activity it asks for.
        Activity screen = host.startNext();
        // Within 30 s of a boost the success screen takes the list's place.
        AppHost.idleUntil(() -> screen.findViewById(R.id.rcv_phone_boost) == null
                || AppHost.visibleTexts(screen.findViewById(R.id.rcv_phone_boost)).size() > 0);
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Object shownFragment(Activity screen) {
        return screen.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    // As if 20 s passed: the stored cooling time moves 20 s back.
    private static void passTwentySeconds() {
        String key = "KEY_LAST_TIME_BOOSTING_FROM_CPU_COOLER";
        // Reads 0 when no cooling was stored yet.
        Paper.book().write(key, Paper.book().read(key, 0L) - 20000);
    }

    @Test
    public void coolerClosesCheckedAppsAndShowsTemperature() throws Exception {
        Activity screen = open(R.id.btn_cpu_cooler);
        assertEquals(Arrays.asList("Alpha", "Beta"), AppHost.visibleTexts(screen.findViewById(R.id.rcv_phone_boost)));
        assertEquals("34", text(screen, R.id.textCounter));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.toolbar_ads).getVisibility());
        screen.findViewById(R.id.toolbar_ads).performClick();

        // Clicking Alpha's row unchecks it, so only Beta is closed below.
        AppHost.findText(screen.findViewById(R.id.rcv_phone_boost), "Alpha").performClick();
        screen.findViewById(R.id.clear_button).performClick();
        // Lets the delayed steps after the button run on the main looper.
        AppHost.idle(2500);
        ActivityManager activityManager = (ActivityManager) host.app.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.beta", shadowOf(activityManager).getBackgroundPackage());
        assertTrue(shownFragment(screen) instanceof FragmentCoolerSuccess);
        AppHost.idle(2000);
        assertEquals("34°", text(screen, R.id.textCounter));
        // One closed app at one degree per app gives 1.
        assertEquals("1", text(screen, R.id.tv_dropped));
        assertEquals("C", text(screen, R.id.tv_temp_cf));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.toolbar_ads).getVisibility());
        host.closeAll();

        passTwentySeconds();
        // Twenty seconds after the cooling is still inside the 30 s window, so the message shows.
        screen = open(R.id.btn_cpu_cooler);
        AppHost.idle(1000);
        assertEquals("Your CPU has just been cooled", text(screen, R.id.tv_device_has_just_clean));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_device_has_just_clean).getVisibility());
        host.closeAll();

        // 40 s after the cooling, whatever the reopen above did.
        passTwentySeconds();
        screen = open(R.id.btn_cpu_cooler);
        // Past the 30 s window, so the list is back with both apps.
        assertEquals(Arrays.asList("Alpha", "Beta"), AppHost.visibleTexts(screen.findViewById(R.id.rcv_phone_boost)));
    }

    @Test
    public void batterySaverEstimatesAndExtendsTime() throws Exception {
        Activity screen = open(R.id.btn_battery_saver);
        assertEquals("Battery Saver", text(screen, R.id.tv_name_activity));
        assertEquals("Save Battery", text(screen, R.id.clear_button));
        assertEquals("Estimated\nbattery life", text(screen, R.id.tv_title_estimated_time));
        assertEquals("5h 0m", text(screen, R.id.tv_estimate_time_battery));
        host.pauseAndResume();
        host.sendBattery(80, 100, 345);
        // 80 of 100 gives 600 × 80 / 100 = 480 minutes, shown as "8h 0m".
        assertEquals("8h 0m", text(screen, R.id.tv_estimate_time_battery));

        screen.findViewById(R.id.clear_button).performClick();
        AppHost.idle(2500);
        assertTrue(shownFragment(screen) instanceof FragmentBatterySaverSuccess);
        AppHost.idle(2000);
        // Both listed apps were closed, and 2 apps at 5 minutes each give "0h 10m".
        assertEquals("0h 10m", text(screen, R.id.tv_estimate_time_battery));
        host.closeAll();

        // Reopened at once, within 30 s of the save, so the just-saved message shows.
        screen = open(R.id.btn_battery_saver);
        AppHost.idle(1000);
        assertEquals("Your battery has just been saved", text(screen, R.id.tv_device_has_just_clean));
    }
}

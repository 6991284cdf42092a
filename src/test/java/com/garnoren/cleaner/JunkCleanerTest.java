/*
 * Robolectric tests of the junk cleaner screen against three installed apps whose cache files hold
 * 3000, 5000 and 2000 bytes. setUp writes the files, opens the screen from the launcher and waits
 * for the scan to finish. The tests then read the list rows, tap rows or the select-all box, and
 * press clean. Sizes are shown in binary units, so each expected figure is bytes divided by 1024,
 * rounded to two places. The last test also checks that reopening the screen after a clean shows
 * the just-cleaned state.
 */
package com.garnoren.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garnoren.cleaner.service.CleanerService;

import io.paperdb.Paper;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanerTest {
    private final AppHost host = new AppHost();
    private File alphaJunk;
    private File betaJunk;
    private File sysJunk;
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        host.installApp("com.example.alpha", "Alpha", false);
        host.installApp("com.example.beta", "Beta", false);
        host.installApp("com.example.sys", "Sys", true);
        alphaJunk = AppHost.writeCache("com.example.alpha", "a.tmp", 3000);
        betaJunk = AppHost.writeCache("com.example.beta", "b.tmp", 5000);
        sysJunk = AppHost.writeCache("com.example.sys", "s.tmp", 2000);
        screen = openJunkCleaner();
    }

    @After
    public void tearDown() {
        host.closeAll();
    }

    private Activity openJunkCleaner() throws InterruptedException {
        host.startLauncher().findViewById(R.id.btn_junk_cleaner).performClick();
        Activity activity = host.startNext();
        // A missing bottom_lin also ends the wait, so the helper does not stall on a layout
        // without it.
        AppHost.idleUntil(() -> activity.findViewById(R.id.bottom_lin) == null
                || activity.findViewById(R.id.bottom_lin).getVisibility() == View.VISIBLE);
        return activity;
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void tap(String rowName) {
        AppHost.findText(screen.findViewById(R.id.rcv_phone_boost), rowName).performClick();
        AppHost.idle(0);
    }

    private boolean checked(String rowName) {
        return ((CheckBox) AppHost.findText(screen.findViewById(R.id.rcv_phone_boost), rowName)
                .findViewById(R.id.cb_app_checked)).isChecked();
    }

    @Test
    public void scanListsJunkWithSizes() {
        // Traced: Alpha 3000 / 1024 = 2.93 KB, Beta 5000 / 1024 = 4.88 KB, their App Junk group
        // 8000 / 1024 = 7.81 KB, System Junk 2000 / 1024 = 1.95 KB.
        assertEquals(Arrays.asList("App Junk", "7.81 KB", "Alpha", "2.93 KB", "Beta", "4.88 KB", "System Junk", "1.95 KB"),
                AppHost.visibleTexts(screen.findViewById(R.id.rcv_phone_boost)).subList(0, 8));
        // All rows start selected, so the total and the selection are both 10000 / 1024 = 9.77 KB.
        assertEquals("9.77", text(R.id.textCounter));
        assertEquals("KB", text(R.id.sufix));
        assertEquals("2 junks found", text(R.id.tv_xx_app_found));
        assertEquals("Selected: 9.77KB", text(R.id.txt_memory));
    }

    @Test
    public void tappingRowsChangesSelection() throws Exception {
        tap("Alpha");
        // Unchecking Alpha removes 3000 bytes: 7000 / 1024 = 6.84 KB, and the App Junk group is no
        // longer fully checked.
        assertEquals("Selected: 6.84KB", text(R.id.txt_memory));
        assertFalse(checked("App Junk"));
        tap("App Junk");
        assertTrue(checked("Alpha") && checked("Beta") && checked("System Junk"));
        // A second tap on the group clears only its own rows; System Junk stays checked, leaving
        // 2000 / 1024 = 1.95 KB.
        tap("App Junk");
        assertFalse(checked("Alpha") || checked("Beta"));
        assertTrue(checked("System Junk"));
        assertEquals("Selected: 1.95KB", text(R.id.txt_memory));

        tap("System Junk");
        tap("Beta");
        screen.findViewById(R.id.clear_button).performClick();
        // A stored last-cleaning time marks the end of the clean; after it only Beta, the one row
        // then selected, has lost its file.
        AppHost.idleUntil(() -> Paper.book().read(CleanerService.KEY_LAST_TIME_CLEANING, 0L) > 0);
        assertTrue(!betaJunk.exists() && alphaJunk.exists() && sysJunk.exists());
    }

    @Test
    public void selectAllBoxSetsAndClearsEveryRow() {
        tap("Alpha");
        screen.findViewById(R.id.ll_select_all_container).performClick();
        assertTrue(checked("Alpha") && checked("App Junk") && checked("System Junk"));
        screen.findViewById(R.id.ll_select_all_container).performClick();
        assertFalse(checked("Alpha") || checked("App Junk") || checked("System Junk"));
        assertEquals("Selected: 0B", text(R.id.txt_memory));

        screen.findViewById(R.id.clear_button).performClick();
        // With nothing selected, clean only shows a toast; even after idle(3000) no file is
        // deleted.
        assertEquals("Please select at least one item", ShadowToast.getTextOfLatestToast());
        AppHost.idle(3000);
        assertTrue(alphaJunk.exists());
    }

    @Test
    public void cleanDeletesJunkAndResultCountsUp() throws Exception {
        screen.findViewById(R.id.clear_button).performClick();
        // The "Cleaning " label shows that cleaning has begun before the result screen is taken
        // from the started activities.
        AppHost.idleUntil(() -> text(R.id.tv_app_clean).startsWith("Cleaning "));
        Activity result = host.startNext();
        AppHost.idleUntil(() -> !alphaJunk.exists() && !betaJunk.exists() && !sysJunk.exists());
        // The result screen's counter is read only after idle(6000), when it is expected to have
        // counted up to the 9.77 KB cleaned.
        AppHost.idle(6000);
        assertEquals("9.77", ((TextView) result.findViewById(R.id.textCounter)).getText().toString());
        assertEquals("Junk Cleaner", ((TextView) result.findViewById(R.id.tv_name_activity)).getText().toString());

        result.findViewById(R.id.layout_back).performClick();
        assertTrue(result.isFinishing());
        host.back();
        host.back();

        screen = openJunkCleaner();
        // Right after a clean the screen is expected to show the just-cleaned message and hide the
        // result container instead of listing junk.
        AppHost.idle(4000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_device_has_just_clean).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.rl_clean_result_container).getVisibility());
    }
}

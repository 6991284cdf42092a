/*
 * Robolectric tests of the launcher's dialogs: the rating prompt shown on back press, the
 * pro-version offer, and the largest-file dialog with its open and properties actions. Each test
 * gets a fresh launcher from AppHost and a reset ClickGuard in setUp, and tearDown closes what
 * AppHost started. The tap helper clicks a button in the most recently shown dialog and returns
 * that dialog, so a test can use isShowing to check whether the click closed it. nextIntent takes
 * the next activity start recorded for the app.
 */
package com.garnoren.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.garnoren.cleaner.util.ClickGuard;

import io.paperdb.Paper;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final AppHost host = new AppHost();
    private MainActivity launcher;

    @Before
    public void setUp() throws Exception {
        launcher = host.startLauncher();
        // The click guard keeps the last click's time across tests, whose clocks all start again.
        java.lang.reflect.Field lastClick = ClickGuard.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The field is static, hence the null target; -1000 places the stored click before the
        // start of each test's clock.
        lastClick.setLong(null, -1000);
    }

    @After
    public void tearDown() {
        host.closeAll();
    }

    /**
     * Always acts on ShadowDialog's latest dialog, so a tap goes to the dialog opened most
     * recently even if an older one is still on screen.
     */
    private Dialog tap(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        AppHost.idle(0);
        return dialog;
    }

    private Intent nextIntent() {
        return shadowOf(host.app).getNextStartedActivity();
    }

    @Test
    public void backAsksForRating() {
        launcher.onBackPressed();
        AppHost.idle(0);
        assertFalse(tap(R.id.btn_rate).isShowing());
        assertEquals("market://details?id=com.garnoren.cleaner", nextIntent().getDataString());
        launcher.onBackPressed();
        AppHost.idle(0);
        // No clock time has passed since the first rate tap, so ClickGuard is expected to drop
        // this one: the dialog stays open and no market link starts.
        assertTrue(tap(R.id.btn_rate).isShowing());
        assertNull(nextIntent());

        // After idle(600) taps count again; Later closes the prompt but, unlike Cancel below,
        // leaves the launcher running.
        AppHost.idle(600);
        assertFalse(tap(R.id.btn_later).isShowing());
        assertFalse(launcher.isFinishing());
        launcher.onBackPressed();
        AppHost.idle(600);
        tap(R.id.btn_cancel);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void proVersionChoices() {
        launcher.findViewById(R.id.btn_pro_version).performClick();
        AppHost.idle(0);
        assertFalse(tap(R.id.btn_later).isShowing());
        assertFalse(Paper.book().exist("KEY_USER_REFUSED_TO_REMOVED_ADS"));
        launcher.findViewById(R.id.btn_pro_version).performClick();
        AppHost.idle(0);
        tap(R.id.btn_no_thanks);
        // Refusing stores true under this Paper key, yet the offer still opens on the next button
        // press.
        assertEquals(true, Paper.book().read("KEY_USER_REFUSED_TO_REMOVED_ADS"));
        launcher.findViewById(R.id.btn_pro_version).performClick();
        AppHost.idle(0);
        assertFalse(tap(R.id.btn_ok).isShowing());
        assertEquals("market://details?id=com.garnoren.cleaner.pro", nextIntent().getDataString());
    }

    @Test
    public void largestFileActions() throws Exception {
        launcher.findViewById(R.id.btn_large_files).performClick();
        assertEquals("No large file found", ShadowToast.getTextOfLatestToast());

        File small = new File(android.os.Environment.getExternalStorageDirectory(), "Download/small.txt");
        File big = new File(android.os.Environment.getExternalStorageDirectory(), "Movies/big.mp4");
        for (File file : Arrays.asList(small, big)) {
            file.getParentFile().mkdirs();
            // 5000 bytes make the video the largest file; 5000 / 1024 = 4.88 KB is the size the
            // properties dialog must show.
            java.nio.file.Files.write(file.toPath(), new byte[file == big ? 5000 : 1000]);
        }
        launcher.findViewById(R.id.btn_large_files).performClick();
        AppHost.idle(0);
        tap(R.id.tv_open_file);
        Intent open = nextIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/mp4", open.getType());
        assertEquals(big.getPath(), open.getData().getPath());

        launcher.findViewById(R.id.btn_large_files).performClick();
        AppHost.idle(0);
        tap(R.id.tv_property_file);
        Dialog properties = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("big.mp4", big.getParent(), "video/mp4", "4.88 KB"),
                Arrays.asList(text(properties, R.id.tv_name_properties), text(properties, R.id.tv_location_properties),
                        text(properties, R.id.tv_type_properties), text(properties, R.id.tv_filesize_properties)));
        // The expected date comes from DateUtils.formatDate of the file's own modification time,
        // so the check does not depend on the date format.
        assertEquals(com.garnoren.cleaner.util.DateUtils.formatDate(big.lastModified()), text(properties, R.id.tv_date_properties));
        AppHost.idle(600);
        tap(R.id.tv_ok_properties);
        // OK does not dismiss at once: the dialog is expected to stay up until a further idle(150)
        // has run.
        assertTrue(properties.isShowing());
        AppHost.idle(150);
        assertFalse(properties.isShowing());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

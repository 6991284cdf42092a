/*
 * Focused Robolectric checks of helpers used by the screens: size unit choice, item selection, the
 * click guard's timing, battery figures, cancelling a cache scan, and file type lookup and
 * opening.
 */
package com.garnoren.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garnoren.cleaner.model.CacheListItem;
import com.garnoren.cleaner.model.StorageSize;
import com.garnoren.cleaner.model.mvpmodel.BaseBoostFragmentMvpModel;
import com.garnoren.cleaner.service.CleanerService;
import com.garnoren.cleaner.util.ClickGuard;
import com.garnoren.cleaner.util.FileUtils;
import com.garnoren.cleaner.utils.BatteryUtils;
import com.garnoren.cleaner.utils.FileSizeUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final AppHost host = new AppHost();

    @Test
    public void storageSizeUnits() {
        StorageSize bytes = FileSizeUtils.toStorageSize(1023);
        StorageSize kilobytes = FileSizeUtils.toStorageSize(1536);
        StorageSize largest = FileSizeUtils.toStorageSize(3L << 40);
        // 1023 stays in bytes; 1536 / 1024 = 1.5 KB; 3 << 40 bytes is 3072 GB, so GB is the
        // largest unit used.
        assertEquals("1023.0 B, 1.5 KB, 3072.0 GB", bytes.value + " " + bytes.suffix + ", " + kilobytes.value + " "
                + kilobytes.suffix + ", " + largest.value + " " + largest.suffix);
    }

    @Test
    public void selectionOfAllItems() {
        List<CacheListItem> items = Arrays.asList(new CacheListItem("a", "A", null, 1), new CacheListItem("b", "B", null, 2));
        // New items start checked, so the list counts as fully selected before any change.
        assertTrue(BaseBoostFragmentMvpModel.isAllItemSelected(items));
        items.get(1).checked = false;
        assertFalse(BaseBoostFragmentMvpModel.isAllItemSelected(items));
        // The same list comes back, changed in place.
        assertSame(items, BaseBoostFragmentMvpModel.setSelectedForAllItems(items, true));
        assertTrue(items.get(1).checked);
    }

    @Test
    public void clickGuardDropsQuickRepeats() {
        ClickGuard.isDoubleClick();
        // The first call records a click; an immediate second call counts as a repeat, and after
        // idle(500) a call passes again.
        assertTrue(ClickGuard.isDoubleClick());
        AppHost.idle(500);
        assertFalse(ClickGuard.isDoubleClick());
    }

    @Test
    public void batteryFiguresNeedTheBroadcast() {
        // With no battery broadcast sent yet the remaining time is 0; the figures below come only
        // from the broadcast that sendBattery sends.
        assertEquals(0, BatteryUtils.getRemainingMinutes(host.app));
        host.sendBattery(25, 50, 301);
        assertEquals(300, BatteryUtils.getRemainingMinutes(host.app));
        assertEquals(30, BatteryUtils.getCurrentTemperature(host.app));
    }

    @Test
    public void cancelledScanReportsNothing() throws Exception {
        host.installApp("com.example.alpha", "Alpha", false);
        AppHost.writeCache("com.example.alpha", "a.tmp", 3000);
        CleanerService service = Robolectric.setupService(CleanerService.class);
        service.scanCache();
        service.cancelTasks();
        // Cancelling right after the scan starts must leave the cache size at 0, though the app
        // holds a 3000-byte file.
        AppHost.idleUntil(() -> !service.isScanning());
        assertEquals(0, service.getCacheSize());
    }

    @Test(expected = IOException.class)
    public void openingAMissingFileFails() throws IOException {
        // A name without an extension gives Unknown; the open call below must throw IOException
        // for a file that does not exist.
        assertEquals("Unknown", FileUtils.getFileType(host.app, "notes"));
        FileUtils.openFile(host.app, new File(host.app.getFilesDir(), "missing.mp4"));
    }
}

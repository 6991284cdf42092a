/*
 * Checks that marking an app in the ignore list takes it out of the CPU cooler and junk cleaner
 * lists, and that tapping it again puts it back. Each screen reaches the ignore list through its
 * toolbar icon. host.startNext returns the activity the click started, and host.back returns to
 * the screen, which is expected to refresh its list without being reopened. The ignored state is
 * expected to carry over from the cooler to the junk cleaner.
 */
package com.garnoren.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IgnoreListTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.closeAll();
    }

    private static List<String> rows(Activity screen, int listId) {
        return AppHost.visibleTexts(screen.findViewById(listId));
    }

    // Opens the ignore list from the screen, taps the app, and goes back to the screen.
    private void toggleIgnored(Activity screen, String app) {
        screen.findViewById(R.id.img_toolbar_ignore).performClick();
        IgnoreListActivity ignoreList = (IgnoreListActivity) host.startNext();
        assertEquals(View.VISIBLE, ignoreList.getSearchView().getVisibility());
        AppHost.findText(ignoreList.findViewById(R.id.rcv_list_apps), app).performClick();
        host.back();
    }

    @Test
    public void ignoredAppLeavesCoolerAndJunkLists() throws Exception {
        host.installApp("com.example.alpha", "Alpha", false);
        host.installApp("com.example.beta", "Beta", false);
        AppHost.writeCache("com.example.alpha", "a.tmp", 3000);
        AppHost.writeCache("com.example.beta", "b.tmp", 5000);
        MainActivity launcher = host.startLauncher();
        launcher.findViewById(R.id.btn_cpu_cooler).performClick();
        Activity cooler = host.startNext();
        AppHost.idleUntil(() -> rows(cooler, R.id.rcv_phone_boost).size() == 2);

        cooler.findViewById(R.id.img_toolbar_ignore).performClick();
        IgnoreListActivity ignoreList = (IgnoreListActivity) host.startNext();
        assertEquals(Arrays.asList("Alpha", "Beta"), rows(ignoreList, R.id.rcv_list_apps));
        // A query that matches no app leaves one "No result" row; the empty query then brings the
        // full list back, which the Alpha lookup below relies on.
        ignoreList.getSearchView().setQuery("zzz", false);
        assertEquals(Arrays.asList("No result"), rows(ignoreList, R.id.rcv_list_apps));
        ignoreList.getSearchView().setQuery("", false);
        AppHost.findText(ignoreList.findViewById(R.id.rcv_list_apps), "Alpha").performClick();
        host.back();
        // Returning from the ignore list is enough for the cooler to drop Alpha; the screen is not
        // restarted.
        AppHost.idleUntil(() -> rows(cooler, R.id.rcv_phone_boost).equals(Arrays.asList("Beta")));
        host.back();

        launcher.findViewById(R.id.btn_junk_cleaner).performClick();
        Activity junk = host.startNext();
        AppHost.idleUntil(() -> rows(junk, R.id.rcv_phone_boost).contains("Beta"));
        assertTrue(!rows(junk, R.id.rcv_phone_boost).contains("Alpha"));
        // Alpha is still ignored from the cooler step, so this tap un-ignores it and the junk list
        // is expected to show it again.
        toggleIgnored(junk, "Alpha");
        AppHost.idleUntil(() -> rows(junk, R.id.rcv_phone_boost).contains("Alpha"));
    }
}

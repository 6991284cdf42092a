/*
 * Ignore-list editor. It loads the installed user apps once, marks each as checked when its
 * package is in the Paper ignore list, and shows the filtered subset through a PhoneBoostAdapter.
 * IgnoreListActivity's search box calls filter on every change. Each tap writes the new state to
 * Paper at once.
 */
package com.garnoren.cleaner.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garnoren.cleaner.IgnoreListActivity;
import com.garnoren.cleaner.R;
import com.garnoren.cleaner.adapter.PhoneBoostAdapter;
import com.garnoren.cleaner.model.CacheListItem;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The installed user apps, each checked while its package is in the ignore list. A tap adds the
 * package to the list or removes it.
 */
public class FragmentIgnoredList extends BaseIgnoredListFragment {
    /**
     * Holds every user app, loaded once in setupView; filter copies matches from here.
     */
    private final List<CacheListItem> allApps = new ArrayList<>();
    /**
     * This is the adapter's list, which filter clears and refills.
     */
    private final List<CacheListItem> shownApps = new ArrayList<>();
    private PhoneBoostAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ignored_list;
    }

    @Override
    protected void setupView(View view) {
        // Items start out checked, so each flag is overwritten here from the stored list.
        List<String> ignored = Paper.book().read(IgnoreListActivity.KEY_IGNORE_LIST, new ArrayList<String>());
        for (CacheListItem app : FragmentCpuCooler.getUserApps(getContext())) {
            app.checked = ignored.contains(app.getPackageName());
            allApps.add(app);
        }
        adapter = new PhoneBoostAdapter(getContext(), shownApps) {
            @Override
            protected void onItemClick(CacheListItem item, int position) {
                saveIgnored(item);
            }
        };
        recyclerListApps.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerListApps.setAdapter(adapter);
        // An empty query matches every name, so all apps appear at first.
        filter("");
    }

    // Shows the apps whose name holds the query, ignoring case.
    public void filter(String query) {
        shownApps.clear();
        for (CacheListItem app : allApps) {
            // Both sides are lowercased, so "ma" matches both "Maps" and "Gmail".
            if (app.getApplicationName().toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                shownApps.add(app);
            }
        }
        updateEmptyText(query);
        adapter.notifyDataSetChanged();
    }

    private void saveIgnored(CacheListItem item) {
        // Reading the stored list again on each tap keeps the write from overwriting changes saved
        // elsewhere.
        List<String> ignored = Paper.book().read(IgnoreListActivity.KEY_IGNORE_LIST, new ArrayList<String>());
        // The entry is removed before it may be added, so repeated taps never leave duplicates.
        ignored.remove(item.getPackageName());
        if (item.checked) {
            ignored.add(item.getPackageName());
        }
        Paper.book().write(IgnoreListActivity.KEY_IGNORE_LIST, ignored);
    }

    @Override
    protected String getEmptyMessage() {
        return getString(R.string.no_app_found);
    }
}

package com.garnoren.cleaner;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import com.garnoren.cleaner.fragment.FragmentIgnoredList;

/**
 * The ignore list: a search box above the installed user apps, each checked while its package is
 * in the list.
 */
public class IgnoreListActivity extends Activity {
    // The Paper key of the ignored package names, read by the junk scan and the boost lists.
    public static final String KEY_IGNORE_LIST = "KEY_IGNORE_LIST";

    private SearchView searchView;
    private FragmentIgnoredList fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ignore_list);
        searchView = findViewById(R.id.search_view);
        fragment = new FragmentIgnoredList();
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                fragment.filter(newText);
                return true;
            }
        });
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public void setSearchVisible(boolean visible) {
        searchView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

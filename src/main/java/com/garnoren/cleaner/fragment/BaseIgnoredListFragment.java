/*
 * Base for the ignore-list screens: it hides the activity's search box at first and shows it only
 * while the list is in its NORMAL state with an empty query. It also picks the list's empty text,
 * a subclass message or a no-result string.
 */
package com.garnoren.cleaner.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.garnoren.cleaner.IgnoreListActivity;
import com.garnoren.cleaner.R;
import com.garnoren.cleaner.widget.custom.CustomRecyclerView;

public abstract class BaseIgnoredListFragment extends BaseFragment {

  @BindView(R.id.rcv_list_apps)
  CustomRecyclerView recyclerListApps;

  @Override
  public void onViewCreated(View view) {
    ((IgnoreListActivity) getActivity()).setSearchVisible(false);
    recyclerListApps.setOnStateChangeListener(newState -> {
      // With a query typed, the search box keeps its current visibility whatever state the list
      // reports.
      if (TextUtils.isEmpty(((IgnoreListActivity) getActivity()).getSearchView().getQuery())) {
        ((IgnoreListActivity) getActivity()).setSearchVisible(newState == CustomRecyclerView.State.NORMAL);
      }
    });
  }

  public void updateEmptyText(String query) {
    // Null and empty queries both count as no search, giving the subclass message.
    if (TextUtils.isEmpty(query)) {
      recyclerListApps.setEmptyText(getEmptyMessage());
    } else {
      recyclerListApps.setEmptyText(getString(R.string.no_result));
    }
  }

  protected abstract String getEmptyMessage();

}

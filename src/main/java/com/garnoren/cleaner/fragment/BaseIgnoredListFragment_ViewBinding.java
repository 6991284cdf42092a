/*
 * Sets recyclerListApps of a BaseIgnoredListFragment from the root view and clears it on unbind().
 */
package com.garnoren.cleaner.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.widget.custom.CustomRecyclerView;

public class BaseIgnoredListFragment_ViewBinding implements Unbinder {
  private BaseIgnoredListFragment target;

  public BaseIgnoredListFragment_ViewBinding(BaseIgnoredListFragment target, View source) {
    this.target = target;

    // Raises an exception naming the field if the layout lacks this id or the view is not a
    // CustomRecyclerView.
    target.recyclerListApps = Utils.findRequiredViewAsType(source, R.id.rcv_list_apps, "field 'recyclerListApps'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseIgnoredListFragment target = this.target;
    // A second unbind() throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerListApps = null;
  }
}

/*
 * Sets viewAds of a FragmentAdsViewPager from the root view and clears it on unbind().
 */
package com.garnoren.cleaner.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoren.cleaner.R;

public class FragmentAdsViewPager_ViewBinding implements Unbinder {
  private FragmentAdsViewPager target;

  public FragmentAdsViewPager_ViewBinding(FragmentAdsViewPager target, View source) {
    this.target = target;

    // Raises an exception naming the field if the id is missing or the view is not a ViewGroup.
    target.viewAds = Utils.findRequiredViewAsType(source, R.id.ads_container, "field 'viewAds'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FragmentAdsViewPager target = this.target;
    // A second unbind() throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAds = null;
  }
}

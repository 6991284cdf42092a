/*
 * Inflates the ads page layout and binds its ads container as the view is created, so that each
 * onResume() can hand that container to the ad loader.
 */
package com.garnoren.cleaner.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.utils.LogUtils;
import com.garnoren.cleaner.utils.ads.AdsViewLoader;

/**
 * An ads page that reloads its ads into viewAds each time onResume() runs.
 */
public class FragmentAdsViewPager extends Fragment {
  @BindView(R.id.ads_container)
  ViewGroup viewAds;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ads_viewpager, container, false);
    // viewAds must be bound before the view is returned, since onResume() passes it to the loader.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    LogUtils.log("FragmentAdsViewPager onResume");
    AdsViewLoader.loadAds(viewAds);
  }
}

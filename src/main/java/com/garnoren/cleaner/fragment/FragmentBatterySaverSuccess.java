/*
 * Builds the battery saver success screen on the shared success screen, with its own layout, title
 * and message. In place of the parent's data-size animation it shows the battery minutes gained as
 * a counter. It binds its one extra view itself and releases it in onDestroyView().
 */
package com.garnoren.cleaner.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.utils.BatteryUtils;
import com.garnoren.cleaner.widget.custom.TimeCounter;

public class FragmentBatterySaverSuccess extends FragmentCleanSusscess {
  @BindView(R.id.tv_estimate_time_battery)
  TimeCounter tvEstimateTimeBattery;
  Unbinder unbinder;

  @Override
  public int getLayoutId() {
    return R.layout.layout_battery_saver_success;
  }

  @Override
  public void initViews(View view) {
    super.initViews(view);
    tvNameActivity.setText(R.string.battery_saver);
    // The null check leaves the message unset when that view is null.
    if (tvDeviceHasJustClean != null) {
      tvDeviceHasJustClean.setText(getString(R.string.your_battery_has_just_been_saved));
    }
  }

  @Override
  public void animateDataSize() {
    // The minutes from BatteryUtils are set as the target before counting starts, so the counter
    // runs toward that value.
    int estimateBatteryExtendMinutes = BatteryUtils.getExtendedMinutes(getActivity());
    tvEstimateTimeBattery.setTime(estimateBatteryExtendMinutes);
    tvEstimateTimeBattery.startCounting();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binds only this class's own field after the parent has built the view; unbinder keeps it for
    // onDestroyView().
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // This releases only the field bound by this class. super.onDestroyView() runs first.
    unbinder.unbind();
  }
}

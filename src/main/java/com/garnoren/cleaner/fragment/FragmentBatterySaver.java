/*
 * Turns the CPU cooler screen into a battery saver: battery titles and hints, a
 * BatterySaverAdapter, battery animation files, and a last boost time stored under its own key.
 * The estimated minutes left are read once in initViews(), updated by battery broadcasts and shown
 * through refreshTextCounter(). A successful run posts a FragmentBatterySaverSuccess on the
 * default EventBus. The class binds its two extra views itself and unbinds them in
 * onDestroyView().
 */
package com.garnoren.cleaner.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.adapter.BatterySaverAdapter;
import com.garnoren.cleaner.adapter.PhoneBoostAdapter;
import com.garnoren.cleaner.utils.BatteryUtils;
import com.garnoren.cleaner.utils.LogUtils;
import com.garnoren.cleaner.widget.custom.TimeCounter;

import io.paperdb.Paper;

public class FragmentBatterySaver extends FragmentCpuCooler {
  @BindView(R.id.tv_estimate_time_battery)
  TimeCounter tvEstimateTimeBattery;
  @BindView(R.id.tv_title_estimated_time)
  TextView tvTitleEstimatedTime;
  Unbinder unbinder;
  private BroadcastReceiver batteryReceiver;
  /**
   * Last estimate from BatteryUtils, kept so that refreshTextCounter() can show it without a new
   * reading.
   */
  private int remainingMinutes = 0;
  private boolean wasResumed = false;

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_battery_saver;
  }

  @Override
  public void initViews() {
    super.initViews();
    tvNameActivity.setText(R.string.battery_saver);
    clearButton.setText(getString(R.string.save_battery));
    tvTitleEstimatedTime.setText(getString(R.string.estimated) + "\n" + getString(R
        .string.battery_life));
    rcvPhoneBoost.setEmptyText(getString(R.string.no_power_consuming_app_found));
    remainingMinutes = BatteryUtils.getRemainingMinutes(getActivity());
  }

  @Override
  public void onResume() {
    super.onResume();
    // the receiver is registered only from the second resume on
    if(wasResumed) {
      registerBatteryReceiver();
    }
    // Set after the check, so the first resume only records that it ran.
    wasResumed = true;
  }

  private void registerBatteryReceiver() {
    // One receiver object is built once and reused by later registrations.
    if (batteryReceiver == null) {
      batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          remainingMinutes = BatteryUtils.getRemainingMinutes(getContext());
          tvEstimateTimeBattery.updateTime(remainingMinutes);
        }
      };
    }
    IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    // ACTION_BATTERY_CHANGED is a sticky broadcast, so onReceive() runs with the current battery
    // state right after registration as well as on each change.
    getContext().registerReceiver(batteryReceiver, intentFilter);
  }

  @Override
  public PhoneBoostAdapter createAdapter() {
    return new BatterySaverAdapter(getContext(), appList);
  }

  @Override
  public String getScanningAnimFile() {
    return "battery_scanning.json";
  }

  @Override
  public String getBoostAnimFile() {
    return "battery.json";
  }

  @Override
  public String getCloseAppHint() {
    return getResources().getString(R.string.close_power_consuming_app) + "\n";
  }

  @Override
  public long getLastBoostTime() {
    // 0 is returned when nothing was stored, so isBoostedRecently() is false until a first boost.
    return Paper.book().read("KEY_LAST_TIME_BOOSTING_FROM_BATTERY_SAVER", 0L);
  }

  @Override
  public void saveLastBoostTime(long timeStamp) {
    // Stores the current clock under the key that getLastBoostTime() reads.
    Paper.book().write("KEY_LAST_TIME_BOOSTING_FROM_BATTERY_SAVER", System.currentTimeMillis());
  }

  @Override
  protected String getSuccessText() {
    return getString(R.string.your_battery_has_just_been_saved);
  }

  @Override
  public void postSuccessEvent() {
    org.greenrobot.eventbus.EventBus.getDefault().post(new FragmentBatterySaverSuccess());
  }

  @Override
  public void refreshTextCounter() {
    LogUtils.log("FragmentBatterySaver refreshTextCounter");
    try {
      // Exceptions from the update, such as a null view after unbinding, are printed rather than
      // thrown.
      tvEstimateTimeBattery.updateTime(remainingMinutes);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binds this class's own fields after super has built the view. unbinder is kept for
    // onDestroyView().
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // The parent's teardown runs first, then this class's own bindings are released.
    super.onDestroyView();
    unbinder.unbind();
    // The receiver may never have been registered, because only the second onResume() registers
    // it. Unregistering it then throws, which is caught here.
    try {
      getActivity().unregisterReceiver(batteryReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


}

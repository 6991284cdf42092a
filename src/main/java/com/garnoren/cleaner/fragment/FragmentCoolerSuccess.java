/*
 * Cooler result screen that reuses FragmentCleanSusscess's flow with its own layout. After the
 * parent's initViews it replaces the title and message with cooler texts, sets a temperature
 * formatter and picks F or C labels by whether Paper holds a "temp" key. animateDataSize counts up
 * to the current temperature and shows the drop beside it. The fragment binds its own views again
 * after the parent's onCreateView and releases them in onDestroyView.
 */
package com.garnoren.cleaner.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.utils.BatteryUtils;
import com.garnoren.cleaner.widget.textcounter.CounterView;
import com.garnoren.cleaner.widget.textcounter.formatters.TemperatureCounterFormatter;

import io.paperdb.Paper;

public class FragmentCoolerSuccess extends FragmentCleanSusscess {
    @BindView(R.id.textCounter)
    CounterView textCounter;
    @BindView(R.id.tv_dropped)
    TextView tvDropped;
    @BindView(R.id.tv_temp_cf)
    TextView tvTempCF;
    @BindView(R.id.tv_dropped_cf)
    TextView tvDroppedCF;
    Unbinder unbinder;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_cpu_cooler_success;
    }

    @Override
    public void initViews(View view) {
        // The parent runs first, then the lines below replace its junk or boost texts with the
        // cooler ones.
        super.initViews(view);
        this.tvNameActivity.setText(R.string.title_activity_cpu_cooler);
        if (this.tvDeviceHasJustClean != null) {
            this.tvDeviceHasJustClean.setText(getString(R.string.your_cpu_has_just_been_cooled));
        }
        textCounter.setFormatter(new TemperatureCounterFormatter());
        // Only the presence of the "temp" key matters here, not its stored value.
        if (Paper.book().exist("temp")) {
            this.tvTempCF.setText("F");
            this.tvDroppedCF.setText("F");
        } else {
            this.tvTempCF.setText("C");
            this.tvDroppedCF.setText("C");
        }

    }

    @Override
    public void animateDataSize() {
        // Both temperatures come from BatteryUtils; the counter reaches the current value and the
        // label shows the decrease.
        final int decreasedTemp = BatteryUtils.getDecreasedTemperature(getContext());
        final int currentTemp = BatteryUtils.getCurrentTemperature(getActivity());

        this.textCounter.setStartValue(0.0f);
        this.textCounter.setEndValue(currentTemp);
        this.textCounter.start();
        tvDropped.setText(String.valueOf(decreasedTemp));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs after the parent has inflated the view and loaded ads. The Unbinder is kept for
        // onDestroyView().
        View view = super.onCreateView(layoutInflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release these bindings.
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after the parent's teardown, which clears the ad listener.
        this.unbinder.unbind();
    }
}

/*
 * Extends the CPU cooler's binding: the parent constructor binds the inherited views, then this
 * class adds the two battery views, and unbind() clears them in the reverse order.
 */
package com.garnoren.cleaner.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.widget.custom.TimeCounter;

public class FragmentBatterySaver_ViewBinding extends FragmentCpuCooler_ViewBinding {
  /**
   * Kept apart from the parent's private target, so each level nulls only the fields it bound.
   */
  private FragmentBatterySaver target;

  public FragmentBatterySaver_ViewBinding(FragmentBatterySaver target, View source) {
    super(target, source);

    this.target = target;

    target.tvEstimateTimeBattery = Utils.findRequiredViewAsType(source, R.id.tv_estimate_time_battery, "field 'tvEstimateTimeBattery'", TimeCounter.class);
    // Each lookup raises an exception naming the field if the id is missing or the view has the
    // wrong class.
    target.tvTitleEstimatedTime = Utils.findRequiredViewAsType(source, R.id.tv_title_estimated_time, "field 'tvTitleEstimatedTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentBatterySaver target = this.target;
    // A second unbind() throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEstimateTimeBattery = null;
    target.tvTitleEstimatedTime = null;

    // Inherited bindings are released after this class's own.
    super.unbind();
  }
}

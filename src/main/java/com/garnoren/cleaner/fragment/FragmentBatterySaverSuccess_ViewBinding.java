/*
 * Extends the success screen's binding: the parent constructor binds the inherited fields first,
 * then this class adds tvEstimateTimeBattery.
 */
package com.garnoren.cleaner.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.widget.custom.TimeCounter;

public class FragmentBatterySaverSuccess_ViewBinding extends FragmentCleanSusscess_ViewBinding {
  /**
   * Separate from the parent's private target, so each level clears only its own fields.
   */
  private FragmentBatterySaverSuccess target;

  public FragmentBatterySaverSuccess_ViewBinding(FragmentBatterySaverSuccess target, View source) {
    super(target, source);

    this.target = target;

    target.tvEstimateTimeBattery = Utils.findRequiredViewAsType(source, R.id.tv_estimate_time_battery, "field 'tvEstimateTimeBattery'", TimeCounter.class);
  }

  @Override
  public void unbind() {
    FragmentBatterySaverSuccess target = this.target;
    // A second unbind() throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEstimateTimeBattery = null;

    // This class's field is cleared first, then the parent releases the inherited ones.
    super.unbind();
  }
}

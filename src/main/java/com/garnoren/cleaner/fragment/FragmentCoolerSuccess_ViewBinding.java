/*
 * ButterKnife binding for FragmentCoolerSuccess that adds four views on top of the fields bound by
 * its parent binding. The parent constructor runs first, so the inherited fields are already set
 * when these are looked up. A missing required view throws. unbind() clears this class's fields,
 * then the parent's, and throws if it is called twice.
 */
package com.garnoren.cleaner.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.widget.textcounter.CounterView;

public class FragmentCoolerSuccess_ViewBinding extends FragmentCleanSusscess_ViewBinding {
    private FragmentCoolerSuccess target;

    public FragmentCoolerSuccess_ViewBinding(FragmentCoolerSuccess target, View source) {
        super(target, source);
        this.target = target;

        target.textCounter = Utils.findRequiredViewAsType(source, R.id.textCounter, "field 'textCounter'", CounterView.class);
        target.tvDropped = Utils.findRequiredViewAsType(source, R.id.tv_dropped, "field 'tvDropped'", TextView.class);
        target.tvTempCF = Utils.findRequiredViewAsType(source, R.id.tv_temp_cf, "field 'tvTempCF'", TextView.class);
        target.tvDroppedCF = Utils.findRequiredViewAsType(source, R.id.tv_dropped_cf, "field 'tvDroppedCF'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentCoolerSuccess target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before anything else, so a second unbind() hits the check above.
        this.target = null;

        target.textCounter = null;
        target.tvDropped = null;
        target.tvTempCF = null;
        target.tvDroppedCF = null;

        super.unbind();
    }
}

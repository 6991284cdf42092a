/*
 * Fills FragmentCleanSusscess's view fields from the inflated layout and connects the back row to
 * onBackClick; unbind() reverses all of it. Required lookups throw when an id is absent, optional
 * ones leave the field null, and rlCleanResultContainer uses a plain findViewById. That is why the
 * fragment null-checks txtDataSize, tvSuffix, tvDesSuccess, tvDeviceHasJustClean and
 * rlCleanResultContainer.
 */
package com.garnoren.cleaner.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.widget.textcounter.CounterView;

public class FragmentCleanSusscess_ViewBinding implements Unbinder {
    private FragmentCleanSusscess target;

    /**
     * Kept so unbind() can detach the click listener it set.
     */
    private View backView;

    public FragmentCleanSusscess_ViewBinding(FragmentCleanSusscess target, View source) {
        this.target = target;
        target.txtDataSize = Utils.findOptionalViewAsType(source, R.id.textCounter, "field 'txtDataSize'", CounterView.class);
        target.tvSuffix = Utils.findOptionalViewAsType(source, R.id.sufix, "field 'tvSuffix'", TextView.class);
        target.tvNameActivity = Utils.findRequiredViewAsType(source, R.id.tv_name_activity, "field 'tvNameActivity'", TextView.class);
        target.imgGiftAds = Utils.findRequiredViewAsType(source, R.id.toolbar_ads, "field 'imgGiftAds'",ImageView.class);
        target.tvDesSuccess = Utils.findOptionalViewAsType(source, R.id.tv_description_success, "field 'tvDesSuccess'", TextView.class);
        target.viewAdsLargeNative=Utils.findRequiredViewAsType(source, R.id.view_large_ads_native, "field 'viewAdsLargeNative'", FrameLayout.class);
        target.viewAdsLargeNativeTwo = Utils.findRequiredViewAsType(source, R.id.view_large_ads_native_two, "field 'viewAdsLargeNativeTwo'", FrameLayout.class);
        target.viewAdsLargeNativeThree = Utils.findRequiredViewAsType(source, R.id.view_large_ads_native_three, "field 'viewAdsLargeNativeThree'", FrameLayout.class);
        target.rlCleanResultContainer = source.findViewById(R.id.rl_clean_result_container);
        target.tvDeviceHasJustClean = Utils.findOptionalViewAsType(source, R.id.tv_device_has_just_clean, "field 'tvDeviceHasJustClean'", TextView.class);
        View view=Utils.findRequiredView(source, R.id.layout_back, "method 'onBackClick'");
        backView = view;
        // The debouncing listener ignores a repeat tap that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentCleanSusscess target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so the binding counts as released even though fields
            // are nulled afterwards.
            this.target=null;
            target.txtDataSize = null;
            target.tvSuffix = null;
            target.tvNameActivity = null;
            target.imgGiftAds = null;
            target.tvDesSuccess=null;
            target.viewAdsLargeNative=null;
            target.viewAdsLargeNativeTwo = null;
            target.viewAdsLargeNativeThree = null;
            target.rlCleanResultContainer = null;
            target.tvDeviceHasJustClean = null;
            // Removing the listener stops the view from keeping a reference back to the fragment.
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
}

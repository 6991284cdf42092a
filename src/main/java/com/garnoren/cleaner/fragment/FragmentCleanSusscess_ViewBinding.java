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

/**
 * Copies views into the fragment's fields by id and sends back-button clicks to onBackClick.
 * unbind() nulls all of them.
 */
public class FragmentCleanSusscess_ViewBinding implements Unbinder {
    private FragmentCleanSusscess target;

    private View backView;

    public FragmentCleanSusscess_ViewBinding(FragmentCleanSusscess first, View second) {
        this.target = first;
        first.txtDataSize = Utils.findOptionalViewAsType(second, R.id.textCounter, "field 'txtDataSize'", CounterView.class);
        first.tvSuffix = Utils.findOptionalViewAsType(second, R.id.sufix, "field 'tvSuffix'", TextView.class);
        first.tvNameActivity = Utils.findRequiredViewAsType(second, R.id.tv_name_activity, "field 'tvNameActivity'", TextView.class);
        first.imgLogo = Utils.findRequiredViewAsType(second, R.id.toolbar_ads, "field 'imgLogo'",ImageView.class);
        first.tvDesSuccess = Utils.findOptionalViewAsType(second, R.id.tv_description_success, "field 'tvDesSuccess'", TextView.class);
        first.viewAdsLargeNative=Utils.findRequiredViewAsType(second, R.id.view_large_ads_native, "field 'viewAdsLargeNative'", FrameLayout.class);
        first.viewAdsLargeNativeTwo = Utils.findRequiredViewAsType(second, R.id.view_large_ads_native_two, "field 'viewAdsLargeNativeTwo'", FrameLayout.class);
        first.viewBannerAdsThree = Utils.findRequiredViewAsType(second, R.id.view_large_ads_native_three, "field 'viewBannerAdsThree'", FrameLayout.class);
        // findViewById returns null when the id is absent, and initViews null-checks this field.
        first.rlCleanResultContainer = second.findViewById(com.garnoren.cleaner.R.id.rl_clean_result_container);
        first.tvDeviceHasJustClean = Utils.findOptionalViewAsType(second, com.garnoren.cleaner.R.id.tv_device_has_just_clean, "field 'tvDeviceHasJustClean'", TextView.class);
        View view=Utils.findRequiredView(second, R.id.layout_back, "method 'onBackClick'");
        backView = view;
        // The ButterKnife debouncing listener ignores a rapid repeat click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View param) {
                first.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentCleanSusscess target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target=null;
            target.txtDataSize = null;
            target.tvSuffix = null;
            target.tvNameActivity = null;
            target.imgLogo = null;
            target.tvDesSuccess=null;
            target.viewAdsLargeNative=null;
            target.viewAdsLargeNativeTwo = null;
            target.viewBannerAdsThree = null;
            target.rlCleanResultContainer = null;
            target.tvDeviceHasJustClean = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
}

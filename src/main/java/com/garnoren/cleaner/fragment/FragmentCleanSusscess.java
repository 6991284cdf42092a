/*
 * Result screen shown after a junk clean or a phone boost, and the base for the cooler result
 * screen. onCreateView inflates getLayoutId(), binds and fills the views in initViews, and loads a
 * native ad. initViews reads "key_fragment" from Paper to choose between the cleaner and boost
 * texts. It then either shows a plain message when the host activity reports a quick clean, or
 * counts up to the "ram_cleaner" size. Subclasses swap the layout, texts and count through
 * getLayoutId, initViews and animateDataSize.
 */
package com.garnoren.cleaner.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.garnoren.cleaner.BaseBoostActivity;
import com.garnoren.cleaner.R;
import com.garnoren.cleaner.utils.FileSizeUtils;
import com.garnoren.cleaner.utils.LogUtils;
import com.garnoren.cleaner.utils.ads.AdManager;
import com.garnoren.cleaner.utils.ads.AdsViewLoader;
import com.garnoren.cleaner.model.StorageSize;
import com.garnoren.cleaner.widget.textcounter.CounterView;
import com.garnoren.cleaner.widget.textcounter.formatters.CounterFormatter;

import io.paperdb.Paper;
import io.reactivex.disposables.CompositeDisposable;

public class FragmentCleanSusscess extends Fragment {
    @BindView(R.id.textCounter)
    CounterView txtDataSize;
    @BindView(R.id.sufix)
    TextView tvSuffix;
    @BindView(R.id.tv_name_activity)
    TextView tvNameActivity;
    @BindView(R.id.toolbar_ads)
    ImageView imgGiftAds;
    @BindView(R.id.tv_description_success)
    TextView tvDesSuccess;
    @BindView(R.id.view_large_ads_native)
    FrameLayout viewAdsLargeNative;
    @BindView(R.id.view_large_ads_native_two)
    FrameLayout viewAdsLargeNativeTwo;
    @BindView(R.id.view_large_ads_native_three)
    FrameLayout viewAdsLargeNativeThree;
    @BindView(R.id.rl_clean_result_container)
    View rlCleanResultContainer;
    @BindView(R.id.tv_device_has_just_clean)
    TextView tvDeviceHasJustClean;

    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The ad icon is visible only while an ad is loaded, and the listener re-checks on each
     * callback. onDestroyView() clears the listener.
     */
    public void setupAds() {
        imgGiftAds.setVisibility(AdManager.isAdLoaded() ? View.VISIBLE : View.GONE);
        AdManager.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                imgGiftAds.setVisibility(AdManager.isAdLoaded() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutId is called here, so an overriding subclass gets its own layout inflated by
        // this same method.
        View view = layoutInflater.inflate(getLayoutId(), container, false);
        initViews(view);
        loadAds();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setupAds();
    }

    private void loadAds() {
        LogUtils.log("FragmentCleanSusscess loadAds");
        AdsViewLoader.loadNativeAd(this.viewAdsLargeNative);
        this.viewAdsLargeNative.requestFocus();
    }

    public int getLayoutId() {
        return R.layout.fragment_clean_success;
    }

    public void initViews(View view) {
        ButterKnife.bind(this, view);
        // A missing key reads as the default "", so it is handled like a junk clean.
        if(Paper.book().read("key_fragment", "").equals("")){
            tvNameActivity.setText(R.string.title_activity_junk_cleaner);
            // These views are optional bindings and may be null in some layouts, hence the checks.
            if (this.tvDesSuccess != null) {
                this.tvDesSuccess.setText(R.string.text_cleaned);
            }
        } else {
            if (this.tvDesSuccess != null) {
                this.tvDesSuccess.setText(R.string.text_released);
            }
            tvNameActivity.setText(R.string.title_activity_phone_boost);
            if (this.tvDeviceHasJustClean != null) {
                this.tvDeviceHasJustClean.setText(getString(R.string.your_device_has_just_been_boosted));
            }
        }

        imgGiftAds.setImageDrawable(getResources().getDrawable(R.drawable.ads));
        imgGiftAds.setOnClickListener(v -> AdManager.showAd());

        if (this.txtDataSize != null) {
            this.txtDataSize.setAutoFormat(false);
            this.txtDataSize.setFormatter(new CounterFormatter());
            this.txtDataSize.setAutoStart(false);
            // The counter is set not to start on its own; start() is called in animateDataSize.
            this.txtDataSize.setIncrement(5f);
            this.txtDataSize.setTimeInterval(50);
        }
        // Requires the host activity to be a BaseBoostActivity; the cast fails otherwise.
        if (((BaseBoostActivity)getActivity()).isQuickClean()) {
            this.showSimpleResult();
        } else {
        this.animateDataSize();
        }
    }

    private void showSimpleResult() {
        if (this.rlCleanResultContainer != null) {
            this.rlCleanResultContainer.setVisibility(View.INVISIBLE);
        }
        if (this.tvDeviceHasJustClean != null) {
            this.tvDeviceHasJustClean.setVisibility(View.VISIBLE);
        }
    }

    public void animateDataSize() {
        // Relies on FragmentClean.onClickClear having stored a long under "ram_cleaner" before
        // this screen opens.
        final StorageSize size = FileSizeUtils.toStorageSize((Long) Paper.book().read("ram_cleaner"));
        this.txtDataSize.setStartValue(0.0f);
        this.txtDataSize.setEndValue(size.value);
        if (this.tvSuffix != null) {
            this.tvSuffix.setText(size.suffix);
        }
        this.txtDataSize.start();
    }

    @OnClick(R.id.layout_back)
    void onBackClick() {
        FragmentCleanSusscess.this.getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.disposables.clear();
        // Drops the ad listener so a later onAdLoaded does not touch this destroyed view's icon.
        AdManager.setAdListener(null);
    }
}

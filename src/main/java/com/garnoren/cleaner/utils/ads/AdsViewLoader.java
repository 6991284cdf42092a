package com.garnoren.cleaner.utils.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Puts a fresh native ad in place of whatever the container held.
 */
public class AdsViewLoader {

    public static void loadAds(ViewGroup container) {
        container.removeAllViews();
        container.addView(new NativeAdView(container.getContext()));
    }

    public static void loadNativeAd(FrameLayout container) {
        loadAds(container);
    }
}

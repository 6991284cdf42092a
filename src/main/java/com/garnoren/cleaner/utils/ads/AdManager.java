package com.garnoren.cleaner.utils.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the one interstitial ad of the app. Screens set a listener to hear when it has loaded and
 * set null when they go, so that no screen's views stay referenced here.
 */
public class AdManager {
    private static InterstitialAd interstitialAd;
    private static AdListener adListener;

    public static void init(Context context) {
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
        interstitialAd.loadAd();
    }

    public static boolean isAdLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    public static boolean isAdAvailable() {
        return isAdLoaded();
    }

    public static void showAd() {
        if (isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public static void showGiftAd() {
        showAd();
    }

    public static void setAdListener(AdListener listener) {
        adListener = listener;
    }
}

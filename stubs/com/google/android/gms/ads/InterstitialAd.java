// Stand-in for the Google ads InterstitialAd (ad services are not rebuilt): an ad loads at once in
// a posted main-looper step, and showing it does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private AdListener listener;
  private boolean loaded;

  public InterstitialAd(Context context) {
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    handler.post(() -> {
      loaded = true;
      if (listener != null) {
        listener.onAdLoaded();
      }
    });
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    // A stand-in shows no ad.
  }
}

// Stand-in for the Google ads AdListener (ad services are not rebuilt): onAdLoaded() is "ad
// loaded".
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {
  }
}

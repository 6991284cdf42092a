// Stand-in for the Google ads NativeAdView (ad services are not rebuilt): a blank light grey
// placeholder at least 120dp high.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

  public NativeAdView(Context context) {
    super(context);
    setBackgroundColor(0xFFE0E0E0);
    setMinimumHeight((int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics()));
  }
}

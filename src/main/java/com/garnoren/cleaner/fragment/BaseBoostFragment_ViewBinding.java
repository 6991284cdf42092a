/*
 * Fills each view field of a BaseBoostFragment by looking up its id in the given root view, and
 * nulls those fields again on unbind(). The target is kept until unbind() so the binding can be
 * released once.
 */
package com.garnoren.cleaner.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garnoren.cleaner.R;

public class BaseBoostFragment_ViewBinding implements Unbinder {
  private BaseBoostFragment target;

  public BaseBoostFragment_ViewBinding(BaseBoostFragment target, View source) {
    this.target = target;

    // Each lookup raises an exception naming the field if its id is missing from the layout, and
    // the AsType variants also check the view's class.
    target.lottieScanningAnim = Utils.findRequiredViewAsType(source, R.id.lottie_scanning_anim, "field 'lottieScanningAnim'", LottieAnimationView.class);
    target.flScanAnimContainer = Utils.findRequiredView(source, R.id.fl_scan_anim_container, "field 'flScanAnimContainer'");
    target.tvScanning = Utils.findRequiredView(source, R.id.tv_scanning, "field 'tvScanning'");
    target.imgGiftAds = Utils.findRequiredViewAsType(source, R.id.toolbar_ads, "field 'imgGiftAds'", ImageView.class);
    target.imgIgnoreList = Utils.findRequiredViewAsType(source, R.id.img_toolbar_ignore, "field 'imgIgnoreList'", ImageView.class);
    target.viewAnimation = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'viewAnimation'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    BaseBoostFragment target = this.target;
    // A second unbind() throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieScanningAnim = null;
    target.flScanAnimContainer = null;
    target.tvScanning = null;
    target.imgGiftAds = null;
    target.imgIgnoreList = null;
    target.viewAnimation = null;
  }
}

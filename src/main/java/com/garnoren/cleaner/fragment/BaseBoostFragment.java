/*
 * Runs a scan-then-boost screen with two Lottie animations, a gift-ad icon and an ignore-list
 * button, leaving animation files, the last boost time, the success text and the step callbacks to
 * subclasses. onViewCreated() wires the toolbar and shows the success text if a boost happened
 * within 30 seconds. onResume() schedules the scan animation, hideScanAnim() fades it out after at
 * least 3 seconds, and playBoostAnimation() leads to finishBoost() by timer or animation end.
 * Every delayed step goes into disposables, which onDestroyView() clears before the views are
 * released.
 */
package com.garnoren.cleaner.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.garnoren.cleaner.BaseBoostActivity;
import com.garnoren.cleaner.IgnoreListActivity;
import com.garnoren.cleaner.R;
import com.garnoren.cleaner.utils.LogUtils;
import com.garnoren.cleaner.utils.ads.AdManager;
import com.garnoren.cleaner.widget.custom.listener.CustomAnimatorListener;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseBoostFragment extends BaseFragment {
  /**
   * Clock time in milliseconds when startScanAnim() last ran; hideScanAnim() measures from it. It
   * stays 0 until the first scan animation, so a hideScanAnim() before that gets no delay.
   */
  private long animStartTime = 0;
  @BindView(R.id.animation_view)
  LottieAnimationView viewAnimation;
  @BindView(R.id.lottie_scanning_anim)
  LottieAnimationView lottieScanningAnim;
  @BindView(R.id.fl_scan_anim_container)
  View flScanAnimContainer;
  @BindView(R.id.tv_scanning)
  View tvScanning;
  @BindView(R.id.toolbar_ads)
  ImageView imgGiftAds;
  @BindView(R.id.img_toolbar_ignore)
  ImageView imgIgnoreList;
  /**
   * Holds the scan start, the scan fade-out and the boost timer so that one clear() cancels them
   * all; clear() leaves the container usable for the next resume.
   */
  CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Set when the ignore list is opened, so that the next onResume() calls
   * onReturnFromIgnoredList().
   */
  private boolean justReturnedFromIgnoredList = false;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    imgIgnoreList.setOnClickListener(v -> {
      justReturnedFromIgnoredList = true;
      startActivity(new Intent(getContext(), IgnoreListActivity.class));
    });
    imgIgnoreList.setVisibility(View.VISIBLE);
    imgGiftAds.setOnClickListener(v -> AdManager.showGiftAd());
    // A boost within the last 30 seconds shows the success text as soon as the view exists.
    if(isBoostedRecently()){
      showSuccessMessage(getSuccessText());
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The scan animation starts 500 ms after onResume(), unless onDestroyView() has cleared
    // disposables by then.
    disposables.add(Flowable.just(0).delaySubscription(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(value -> startScanAnim()));
    // The flag is reset before the callback, so a later ordinary resume does not call it again.
    if (justReturnedFromIgnoredList) {
      justReturnedFromIgnoredList = false;
      onReturnFromIgnoredList();
    }
    updateGiftAdsVisibility();
    // The listener refreshes the gift icon when an ad finishes loading after this resume;
    // onDestroyView() removes it by passing null.
    AdManager.setAdListener(new com.google.android.gms.ads.AdListener() {
      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
        updateGiftAdsVisibility();
      }
    });
  }

  /**
   * INVISIBLE rather than GONE keeps the icon's space in the toolbar.
   */
  private void updateGiftAdsVisibility() {
    imgGiftAds.setVisibility(AdManager.isAdAvailable() ? View.VISIBLE :
        View.INVISIBLE);
  }

  public void startScanAnim() {
    animStartTime = System.currentTimeMillis();
    // Fades the container in over 500 ms; only when that fade ends does the scan animation load
    // and play and the scanning label appear. The null checks cover views released while the fade
    // ran.
    flScanAnimContainer.animate().alphaBy(0).alpha(1).setDuration(500).setListener(new CustomAnimatorListener() {
      @Override
      public void onAnimationFinished(Animator animator) {
        if (lottieScanningAnim != null) {
          lottieScanningAnim.setAnimation(getScanningAnimFile());
          lottieScanningAnim.playAnimation();
          if (tvScanning != null) {
            tvScanning.setVisibility(View.VISIBLE);
          }
        }
      }
    }).start();
  }

  public abstract String getScanningAnimFile();

  public void hideScanAnim() {
    if(isAdded()) {
      // the scan animation stays visible for at least 3 seconds
      long delayMillis = 0L;
      // Example: if startScanAnim() ran 1,200 ms ago, the delay is 3000 - 1200 = 1800 ms; after 3
      // seconds or more, or if startScanAnim() never ran and animStartTime is 0, the delay stays
      // 0.
      if (System.currentTimeMillis() - animStartTime < 3000) {
        delayMillis = 3000 - (System.currentTimeMillis() - animStartTime);
        LogUtils.log("BaseBoostFragment hideScanAnim", delayMillis);
      }
      // The delayed fade-out is added to disposables, which onDestroyView() clears before the
      // views are released.
      disposables.add(Flowable.create(emitter -> flScanAnimContainer.animate().alpha(0f).setDuration(500).setListener(new CustomAnimatorListener() {
        @Override
        public void onAnimationFinished(Animator animator) {
          // When the fade ends, the container and the scan animation leave the layout and the
          // status bar turns white; the null checks cover views already unbound.
          if (flScanAnimContainer != null) {
            flScanAnimContainer.setVisibility(View.GONE);
          }
          if (lottieScanningAnim != null) {
            lottieScanningAnim.cancelAnimation();
            lottieScanningAnim.setVisibility(View.GONE);
          }
          // A missing colour resource is printed instead of crashing the callback.
          try {
            BaseBoostActivity activity = (BaseBoostActivity) getActivity();
            if (activity != null && activity.getResources() != null) {
              activity.setStatusBarColor(activity.getResources().getColor(R.color.white));
            }
          } catch (Resources.NotFoundException ex) {
            ex.printStackTrace();
          }
        }
      }).start(), BackpressureStrategy.BUFFER)
          .delaySubscription(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
          .subscribeOn(AndroidSchedulers.mainThread())
          .subscribe());
    }
  }

  public abstract String getBoostAnimFile();

  @Override
  public void onStop() {
    super.onStop();
    // Each stop of the fragment reports the scan as finished.
    onScanFinished();
  }

  @Override
  public void onDestroyView() {
    // Pending delayed work and the ad listener are dropped before super.onDestroyView() runs.
    disposables.clear();
    AdManager.setAdListener(null);
    super.onDestroyView();
  }

  public void playBoostAnimation(){
    LogUtils.log("BaseBoostFragment playBoostAnimation");
    viewAnimation.setVisibility(View.VISIBLE);
    // CacheStrategy.None keeps Lottie from caching the parsed boost animation.
    viewAnimation.setAnimation(getBoostAnimFile(), LottieAnimationView.CacheStrategy.None);
    viewAnimation.playAnimation();
    viewAnimation.addAnimatorListener(new CustomAnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        LogUtils.log("BaseBoostFragment onAnimationStart");
        try {
          onBoostAnimationStart();
          // Any duration other than -1 ends the boost on a timer started with the animation; -1
          // leaves finishBoost() to onAnimationFinished() below. Exceptions from the subclass hook
          // are printed so the animation keeps going.
          if (getBoostDurationMs() != -1 && disposables != null) {
            disposables.add(Flowable.just(0)
                .delaySubscription(getBoostDurationMs(), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> finishBoost()));
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      @Override
      public void onAnimationFinished(Animator animator) {
        LogUtils.log("BaseBoostFragment onAnimateEnd");
        if(getBoostDurationMs()==-1){
          finishBoost();
        }
      }
    });
    ((BaseBoostActivity) getActivity()).setStatusBarColor(getContext().getResources().getColor(R.color.transparent));
  }

  protected abstract void onBoostAnimationStart();

  protected abstract void onScanFinished();

  protected abstract void finishBoost();

  /**
   * -1 means no fixed duration, so finishBoost() follows the end of the boost animation;
   * subclasses may return a millisecond count.
   */
  public long getBoostDurationMs(){
    return -1L;
  }

  /**
   * Within 30 seconds of the last boost, returns a new empty list so nothing is offered for
   * another boost; otherwise returns the same list object unchanged.
   */
  public <T> List<T> standardizeData(List<T> originalList) {
    List<T> data = originalList;
    if (isBoostedRecently()) {
      data = new ArrayList<>();
      LogUtils.log("BaseBoostFragment standardizedDataToPreventBoostingContinuously yes");
    } else {
      LogUtils.log("BaseBoostFragment standardizedDataToPreventBoostingContinuously no");
    }
    return data;
  }

  public abstract long getLastBoostTime();

  // true when the last boost happened within the last 30 seconds
  public final boolean isBoostedRecently() {
    // Example: a last boost at 1,000,000 ms and a clock of 1,025,000 gives 25,000 <= 30,000, so
    // true; a stored time of 0 gives a very large difference, so false.
    return (System.currentTimeMillis() - getLastBoostTime() <= 30000);
  }

  protected abstract String getSuccessText();

  /**
   * Within 30 seconds of the last boost, skips straight to the end: writes 0 under the
   * "ram_cleaner" key, marks the activity as just boosted, finishes the boost and hides the scan
   * animation, then returns true; otherwise it changes nothing and returns false.
   */
  public boolean boostIfRecent() {
    if (isBoostedRecently()) {
      Paper.book().write("ram_cleaner", 0L);
      ((BaseBoostActivity) getActivity()).setJustBoosted(true);
      finishBoost();
      hideScanAnim();
      return true;
    }
    return false;
  }

  protected abstract void onReturnFromIgnoredList();

  protected abstract void showSuccessMessage(String successText);
}

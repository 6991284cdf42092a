// Stand-in for Lottie's LottieAnimationView (a renderer): a solid blue view; play runs a 2000 ms
// ValueAnimator so that added listeners see the start and the end.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class LottieAnimationView extends View {
  public enum CacheStrategy { None, Weak, Strong }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
  private final Runnable start = () -> animator.start();
  private String animationName;

  public LottieAnimationView(Context context) {
    super(context);
    init();
  }

  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setBackground(new ColorDrawable(0xFF3F7FBF));
    animator.setDuration(2000);
  }

  // Only the file name is kept; nothing is read.
  public void setAnimation(String name) {
    animationName = name;
  }

  public void setAnimation(String name, CacheStrategy strategy) {
    setAnimation(name);
  }

  // play: like a real player that loads its file first, the start comes in a later main-looper step
  public void c() {
    handler.removeCallbacks(start);
    handler.post(start);
  }

  // cancel
  public void d() {
    handler.removeCallbacks(start);
    animator.cancel();
  }

  public void a(Animator.AnimatorListener listener) {
    animator.addListener(listener);
  }
}

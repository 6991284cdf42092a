// Stand-in for Lottie's LottieAnimationView (a renderer): a solid blue view. Play tells the
// listeners of a start and, 2000 ms later on the main looper, of an end; nothing is drawn or read.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class LottieAnimationView extends View {
  public enum CacheStrategy { None }

  private static final long DURATION_MS = 2000;
  private final Handler handler = new Handler(Looper.getMainLooper());
  // Handed to the listeners as the animation; it is never started.
  private final Animator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION_MS);
  private final List<Animator.AnimatorListener> listeners = new ArrayList<>();
  private final Runnable end = () -> {
    for (Animator.AnimatorListener listener : new ArrayList<>(listeners)) {
      listener.onAnimationEnd(animator);
    }
  };
  // Like a real player that loads its file first, the start comes in a later main-looper step.
  private final Runnable start = () -> {
    for (Animator.AnimatorListener listener : new ArrayList<>(listeners)) {
      listener.onAnimationStart(animator);
    }
    handler.postDelayed(end, DURATION_MS);
  };

  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackground(new ColorDrawable(0xFF3F7FBF));
  }

  public void setAnimation(String name) {
  }

  public void setAnimation(String name, CacheStrategy strategy) {
  }

  public void playAnimation() {
    cancelAnimation();
    handler.post(start);
  }

  public void cancelAnimation() {
    handler.removeCallbacks(start);
    handler.removeCallbacks(end);
  }

  public void addAnimatorListener(Animator.AnimatorListener listener) {
    listeners.add(listener);
  }
}

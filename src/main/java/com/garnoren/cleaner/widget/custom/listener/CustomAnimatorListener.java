/*
 * Narrows the animator callbacks to one: subclasses write onAnimationFinished, which
 * onAnimationEnd calls, while start, cancel and repeat do nothing. A cancelled animator also ends,
 * so it runs then too.
 */
package com.garnoren.cleaner.widget.custom.listener;

import android.animation.Animator;

/**
 * An AnimatorListener that only needs the end: onAnimationEnd calls onAnimationFinished.
 */
public abstract class CustomAnimatorListener implements Animator.AnimatorListener {

    public abstract void onAnimationFinished(Animator animator);

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        onAnimationFinished(animator);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}

package com.garnoren.cleaner.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoren.cleaner.R;

/**
 * Routes the three buttons to onViewClicked and removes the listeners again in unbind().
 */
public class RequestProVersionDialogFragment_ViewBinding implements Unbinder {
  private RequestProVersionDialogFragment target;

  private View noThanksView;
  private View laterView;
  /**
   * Views are kept so unbind() can detach the listeners it set.
   */
  private View okView;

  public RequestProVersionDialogFragment_ViewBinding(
      final RequestProVersionDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_no_thanks, "method 'onViewClicked'");
    noThanksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The listener keeps the fragment reachable until unbind() runs.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_later, "method 'onViewClicked'");
    laterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Only the first call to unbind() unbinds; target is nulled first, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners releases their reference to the fragment.
    noThanksView.setOnClickListener(null);
    noThanksView = null;
    laterView.setOnClickListener(null);
    laterView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}

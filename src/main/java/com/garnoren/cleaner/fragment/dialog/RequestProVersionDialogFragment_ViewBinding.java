package com.garnoren.cleaner.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.garnoren.cleaner.R;

/**
 * Routes the three buttons to onViewClicked and removes the listeners again in a().
 */
public class RequestProVersionDialogFragment_ViewBinding implements Unbinder {
  private RequestProVersionDialogFragment target;

  private View noThanksView;
  private View laterView;
  /**
   * Views are kept so a() can detach the listeners it set.
   */
  private View okView;

  public RequestProVersionDialogFragment_ViewBinding(
      final RequestProVersionDialogFragment target, View source) {
    this.target = target;

    View view;
    view = b_2.a(source, R.id.btn_no_thanks, "method 'onViewClicked'");
    noThanksView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        // The listener keeps the fragment reachable until a() runs.
        target.onViewClicked(clicked);
      }
    });
    view = b_2.a(source, R.id.btn_later, "method 'onViewClicked'");
    laterView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = b_2.a(source, R.id.btn_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void a() {
    // Only the first call to a() unbinds; target is nulled first, so a repeat throws.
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

package com.garnoren.cleaner.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.garnoren.cleaner.R;

/**
 * Wires the dialog's three buttons to onViewClicked and detaches them again in a().
 */
public class ConfirmRatingDialogFragment_ViewBinding implements Unbinder {
  private ConfirmRatingDialogFragment target;

  private View btnCancel;
  private View btnLater;
  /**
   * Views are kept so a() can remove the click listeners it set.
   */
  private View btnRate;

  public ConfirmRatingDialogFragment_ViewBinding(final ConfirmRatingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = b_2.a(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancel = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        // Each listener holds a reference to the fragment until a() clears it.
        target.onViewClicked(clicked);
      }
    });
    view = b_2.a(source, R.id.btn_later, "method 'onViewClicked'");
    btnLater = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = b_2.a(source, R.id.btn_rate, "method 'onViewClicked'");
    btnRate = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void a() {
    // a() works only once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their reference to the fragment.
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnLater.setOnClickListener(null);
    btnLater = null;
    btnRate.setOnClickListener(null);
    btnRate = null;
  }
}

package com.garnoren.cleaner.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoren.cleaner.R;

/**
 * Wires the dialog's three buttons to onViewClicked and detaches them again in unbind().
 */
public class ConfirmRatingDialogFragment_ViewBinding implements Unbinder {
  private ConfirmRatingDialogFragment target;

  private View btnCancel;
  private View btnLater;
  /**
   * Views are kept so unbind() can remove the click listeners it set.
   */
  private View btnRate;

  public ConfirmRatingDialogFragment_ViewBinding(final ConfirmRatingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each listener holds a reference to the fragment until unbind() clears it.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_later, "method 'onViewClicked'");
    btnLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rate, "method 'onViewClicked'");
    btnRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind() works only once; target is cleared first, so a second call throws.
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

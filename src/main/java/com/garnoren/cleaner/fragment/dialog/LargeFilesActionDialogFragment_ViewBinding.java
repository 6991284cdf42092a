package com.garnoren.cleaner.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.garnoren.cleaner.R;

/**
 * Binds tvOpenFile and routes clicks on both action views to onViewClicked.
 */
public class LargeFilesActionDialogFragment_ViewBinding implements Unbinder {
  private LargeFilesActionDialogFragment target;

  private View openFileView;
  private View propertyFileView;

  public LargeFilesActionDialogFragment_ViewBinding(
      final LargeFilesActionDialogFragment target, View source) {
    this.target = target;

    View view;
    view = b_2.a(source, R.id.tv_open_file, "field 'tvOpenFile' and method 'onViewClicked'");
    // The same view is both the tvOpenFile field and a click target.
    target.tvOpenFile = b_2.c(view, R.id.tv_open_file, "field 'tvOpenFile'", TextView.class);
    openFileView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = b_2.a(source, R.id.tv_property_file, "method 'onViewClicked'");
    propertyFileView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void a() {
    // Local copy, because this.target is cleared before tvOpenFile is nulled.
    LargeFilesActionDialogFragment target = this.target;
    // a() may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpenFile = null;

    // Detaching the listeners drops their reference to the fragment.
    openFileView.setOnClickListener(null);
    openFileView = null;
    propertyFileView.setOnClickListener(null);
    propertyFileView = null;
  }
}

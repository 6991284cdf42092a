/*
 * Binds the open-file TextView to its field and routes taps on the open and properties views to
 * onViewClicked. Each tap passes the tapped view, so the fragment can switch on its id. unbind()
 * reverses all of this, and only once.
 */
package com.garnoren.cleaner.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoren.cleaner.R;

public class LargeFilesActionDialogFragment_ViewBinding implements Unbinder {
  private LargeFilesActionDialogFragment target;

  /**
   * Both views are kept only so unbind() can detach their listeners; the properties view has no
   * field in the fragment.
   */
  private View openFileView;
  private View propertyFileView;

  public LargeFilesActionDialogFragment_ViewBinding(
      final LargeFilesActionDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_open_file, "field 'tvOpenFile' and method 'onViewClicked'");
    target.tvOpenFile = Utils.castView(view, R.id.tv_open_file, "field 'tvOpenFile'", TextView.class);
    openFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_property_file, "method 'onViewClicked'");
    propertyFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Held locally because this.target is cleared before tvOpenFile is nulled on the fragment.
    LargeFilesActionDialogFragment target = this.target;
    // unbind() may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpenFile = null;

    // Removing each listener drops the reference to the fragment that the listener captured.
    openFileView.setOnClickListener(null);
    openFileView = null;
    propertyFileView.setOnClickListener(null);
    propertyFileView = null;
  }
}

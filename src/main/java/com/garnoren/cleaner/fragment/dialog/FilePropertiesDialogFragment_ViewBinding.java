/*
 * Assigns the properties dialog's six TextView fields from the inflated view and routes taps on
 * the OK view to onViewClicked. unbind() clears those fields and the listener so the fragment no
 * longer holds its views. The fragment creates this binding through ButterKnife.bind in
 * onCreateView and calls unbind() in onDestroyView.
 */
package com.garnoren.cleaner.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoren.cleaner.R;

public class FilePropertiesDialogFragment_ViewBinding implements Unbinder {
  private FilePropertiesDialogFragment target;

  /**
   * Kept so unbind() can remove the click listener set on it.
   */
  private View okView;

  public FilePropertiesDialogFragment_ViewBinding(final FilePropertiesDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvNameProperties = Utils.findRequiredViewAsType(source, R.id.tv_name_properties, "field 'tvNameProperties'", TextView.class);
    target.tvLocationProperties = Utils.findRequiredViewAsType(source, R.id.tv_location_properties, "field 'tvLocationProperties'", TextView.class);
    target.tvTypeProperties = Utils.findRequiredViewAsType(source, R.id.tv_type_properties, "field 'tvTypeProperties'", TextView.class);
    target.tvFilesizeProperties = Utils.findRequiredViewAsType(source, R.id.tv_filesize_properties, "field 'tvFilesizeProperties'", TextView.class);
    target.tvDateProperties = Utils.findRequiredViewAsType(source, R.id.tv_date_properties, "field 'tvDateProperties'", TextView.class);
    // The OK view is looked up once and serves as both the field value and the click source. The
    // description string only names the field and method in the error raised if the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.tv_ok_properties, "field 'tvOkProperties' and method 'onViewClicked'");
    target.tvOkProperties = Utils.castView(view, R.id.tv_ok_properties, "field 'tvOkProperties'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is needed because this.target is nulled before the fragment's fields are
    // cleared.
    FilePropertiesDialogFragment target = this.target;
    // A second call to unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameProperties = null;
    target.tvLocationProperties = null;
    target.tvTypeProperties = null;
    target.tvFilesizeProperties = null;
    target.tvDateProperties = null;
    target.tvOkProperties = null;

    // The listener captured the constructor's target parameter, so removing it is what drops that
    // reference to the fragment.
    okView.setOnClickListener(null);
    okView = null;
  }
}

package com.garnoren.cleaner.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.garnoren.cleaner.R;

/**
 * Binds the five property TextViews and the OK view, and routes OK clicks to onViewClicked.
 */
public class FilePropertiesDialogFragment_ViewBinding implements Unbinder {
  private FilePropertiesDialogFragment target;

  private View okView;

  public FilePropertiesDialogFragment_ViewBinding(final FilePropertiesDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvNameProperties = b_2.b(source, R.id.tv_name_properties, "field 'tvNameProperties'", TextView.class);
    target.tvLocationProperties = b_2.b(source, R.id.tv_location_properties, "field 'tvLocationProperties'", TextView.class);
    target.tvTypeProperties = b_2.b(source, R.id.tv_type_properties, "field 'tvTypeProperties'", TextView.class);
    target.tvFilesizeProperties = b_2.b(source, R.id.tv_filesize_properties, "field 'tvFilesizeProperties'", TextView.class);
    target.tvDateProperties = b_2.b(source, R.id.tv_date_properties, "field 'tvDateProperties'", TextView.class);
    // The OK view is looked up once. It serves both as the tvOkProperties field and as the click
    // target.
    view = b_2.a(source, R.id.tv_ok_properties, "field 'tvOkProperties' and method 'onViewClicked'");
    target.tvOkProperties = b_2.c(view, R.id.tv_ok_properties, "field 'tvOkProperties'", TextView.class);
    okView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void a() {
    // Local copy, because this.target is nulled before the fragment's fields are cleared.
    FilePropertiesDialogFragment target = this.target;
    // A second call to a() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbinding.
    target.tvNameProperties = null;
    target.tvLocationProperties = null;
    target.tvTypeProperties = null;
    target.tvFilesizeProperties = null;
    target.tvDateProperties = null;
    target.tvOkProperties = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}

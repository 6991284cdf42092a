/*
 * Shows read-only properties of one FileInfo passed in the fragment's arguments: its name,
 * location, type, size and last-modified date, each formatted by a util helper. onCreateView
 * inflates and binds the layout, reads the argument and fills the TextViews. onStart sizes the
 * window, and the OK view dismisses the dialog after a short delay. The matching view-binding
 * class sets up the fields, and onDestroyView releases them.
 */
package com.garnoren.cleaner.fragment.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.fragment.dialog.base.BaseDialogFragment;
import com.garnoren.cleaner.model.FileInfo;
import com.garnoren.cleaner.util.ClickGuard;
import com.garnoren.cleaner.util.DateUtils;
import com.garnoren.cleaner.util.FileSizeUtils;
import com.garnoren.cleaner.util.FileUtils;

public class FilePropertiesDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_name_properties)
    TextView tvNameProperties;
    @BindView(R.id.tv_location_properties)
    TextView tvLocationProperties;
    @BindView(R.id.tv_type_properties)
    TextView tvTypeProperties;
    @BindView(R.id.tv_filesize_properties)
    TextView tvFilesizeProperties;
    @BindView(R.id.tv_date_properties)
    TextView tvDateProperties;
    @BindView(R.id.tv_ok_properties)
    TextView tvOkProperties;

    /**
     * Read from the arguments in each onCreateView; populateViews dereferences it without a null
     * check.
     */
    private FileInfo fileInfo;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_large_file_properties, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Populate views
        fileInfo = (FileInfo) getArguments().getSerializable("BUNDLE_KEY_LARGE_FILE_INFO");

        // The arguments Bundle must hold a FileInfo under "BUNDLE_KEY_LARGE_FILE_INFO", as
        // LargeFilesActionDialogFragment supplies it. With no Bundle or no entry, either this call
        // or the line above throws a NullPointerException. This call must also follow
        // ButterKnife.bind, which assigns the TextView fields.
        populateViews(rootView);
        return rootView;
    }

    private void populateViews(View rootView) {
        tvNameProperties.setText(fileInfo.getFileName());
        tvLocationProperties.setText(FileUtils.getLocation(fileInfo.file));
        tvTypeProperties.setText(FileUtils.getFileType(getContext(), fileInfo.getFileName()));
        tvFilesizeProperties.setText(FileSizeUtils.formatFileSize(fileInfo.getFileLength()));
        // File.lastModified returns 0L for a missing file, and DateUtils.formatDate receives that
        // value unchanged.
        tvDateProperties.setText(DateUtils.formatDate(fileInfo.file.lastModified()));
    }

    // Releases the view bindings.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // Widens the dialog to 95% of the window width.
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog().getWindow() != null) {
            // Example: a decor view 1080 px wide gives 1080 * 9.5 / 10 = 1026.0, cast to 1026; the
            // height wraps the content.
            getDialog().getWindow().setLayout((int) (getActivity().getWindow().getDecorView()
                    .getWidth() * 9.5 / 10), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.tv_ok_properties)
    public void onViewClicked() {
        // A repeated tap within the guard's window is dropped, so dismiss() is not scheduled twice.
        if (ClickGuard.isDoubleClick()) {
            return;
        }

        // dismiss() runs 150 ms after the tap on the main-thread Handler, not at once.
        new Handler().postDelayed(this::dismiss, 150L);
    }
}

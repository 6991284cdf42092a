/*
 * Offers two actions for one FileInfo taken from the fragment's arguments: open the file with
 * FileUtils.openFile, or show its properties in a FilePropertiesDialogFragment. Both taps go
 * through onViewClicked, which runs the chosen action and then dismisses this dialog. onStart
 * changes the dim settings of the dialog window, and onDestroyView releases the bindings made by
 * the matching view-binding class.
 */
package com.garnoren.cleaner.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.fragment.dialog.base.BaseDialogFragment;
import com.garnoren.cleaner.model.FileInfo;
import com.garnoren.cleaner.util.FileUtils;
import com.garnoren.cleaner.utils.ToastUtils;

import java.io.IOException;

public class LargeFilesActionDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_open_file)
    TextView tvOpenFile;

    Unbinder unbinder;
    /**
     * Set from the arguments in onCreateView; openFile dereferences it, and showPropertiesDialog
     * forwards it as is.
     */
    private FileInfo fileInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_large_file_action, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Setup Fragment parameters
        fileInfo = (FileInfo) getArguments().getSerializable("BUNDLE_KEY_LARGE_FILE_INFO");
        setupViews(rootView);
        return rootView;
    }

    private void setupViews(View rootView) {

    }

    // Turns off the dimming behind the dialog.
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.0f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // The edited attributes only take effect once they are passed back through setAttributes.
        window.setAttributes(windowParams);
    }

    // Releases the view bindings.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_open_file, R.id.tv_property_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_file:
                // dismiss() runs after openFile even when opening failed, because openFile catches
                // the IOException.
                openFile();
                dismiss();
                break;
            case R.id.tv_property_file:
                // The properties dialog is created through getFragmentManager() before this dialog
                // calls dismiss().
                showPropertiesDialog();
                dismiss();
                break;
        }
    }

    private void openFile() {
        try {
            FileUtils.openFile(getContext(), fileInfo.file);
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException is caught; the stack trace is printed and a toast built from the
            // cannot_open_file string is shown.
            ToastUtils.show(R.string.cannot_open_file);
        }
    }

    private void showPropertiesDialog() {
        FilePropertiesDialogFragment fragment = new FilePropertiesDialogFragment();
        Bundle bundle = new Bundle();
        // The key must match the one FilePropertiesDialogFragment reads in onCreateView, or that
        // dialog finds no FileInfo.
        bundle.putSerializable("BUNDLE_KEY_LARGE_FILE_INFO", fileInfo);
        fragment.setArguments(bundle);
        // Shown with an empty tag in the same FragmentManager that holds this dialog, so it stays
        // up after this one is dismissed.
        fragment.show(getFragmentManager(), "");
    }
}

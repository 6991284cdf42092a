package com.garnoren.cleaner.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.fragment.dialog.base.BaseDialogFragment;
import com.garnoren.cleaner.util.ClickGuard;

/**
 * Dialog offering three choices. Only "cancel" and "rate" reach the listener; every choice ends in
 * dismiss().
 */
public class ConfirmRatingDialogFragment extends BaseDialogFragment {

    Unbinder unbinder;
    OnRatingActionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_confirm_rate_app, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    // Releases the view bindings.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_later, R.id.btn_rate})
    public void onViewClicked(View view) {
        // Ignores the click when ClickGuard reports a double click, so a fast second tap neither
        // calls the listener again nor reaches dismiss().
        if (ClickGuard.isDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_cancel:
                // The listener is optional; with none set, the dialog still reaches dismiss().
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.btn_later:
                // "Later" notifies nobody.
                break;
            case R.id.btn_rate:
                if (listener != null) {
                    listener.onRate();
                }
                break;
        }
        dismiss();
    }

    public void setListener(OnRatingActionListener listener) {
        this.listener = listener;
    }

    public interface OnRatingActionListener {
        void onRate();

        void onCancel();
    }
}

/*
 * Shows a pro-version prompt whose three buttons, wired by the matching view-binding class, all
 * reach onViewClicked. The id of the tapped view chooses between a Paper write, a call to
 * NumberFormats.openProVersion, or nothing. onDestroyView releases the bindings.
 */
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
import com.garnoren.cleaner.util.NumberFormats;

import io.paperdb.Paper;

/**
 * Asks about the pro version. Only "no thanks" is persisted; every button ends in dismiss().
 */
public class RequestProVersionDialogFragment extends BaseDialogFragment {

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_request_pro_version, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    // Releases the view bindings.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_no_thanks, R.id.btn_later, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_no_thanks:
                // Stores true under this key in Paper's default book, which keeps the value on
                // disk across app restarts.
                Paper.book().write("KEY_USER_REFUSED_TO_REMOVED_ADS", true);
                break;
            case R.id.btn_later:
                break;
            case R.id.btn_ok:
                // Delegates to NumberFormats.openProVersion with getContext().
                upgradeToPro();
                break;
        }
        dismiss();
    }

    private void upgradeToPro() {
        // Called before dismiss() in onViewClicked, so the fragment's context is read while the
        // dialog is still shown.
        NumberFormats.openProVersion(getContext());
    }
}

package com.garnoren.cleaner.fragment.dialog.base;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * The app's dialogs draw their own titles, so the window has none.
 */
public class BaseDialogFragment extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }
}

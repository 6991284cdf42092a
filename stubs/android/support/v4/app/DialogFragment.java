// Stand-in for the support library's DialogFragment: the stand-in Fragment (itself a platform
// DialogFragment) plus short names for dismiss, getDialog and show.
package android.support.v4.app;

import android.app.Dialog;
import android.app.FragmentManager;

public class DialogFragment extends Fragment {

  public void b() {
    dismiss();
  }

  public Dialog c() {
    return getDialog();
  }

  public void a(FragmentManager manager, String tag) {
    show(manager, tag);
  }
}

// Stand-in for the support library's DialogFragment: the stand-in Fragment, itself a platform
// DialogFragment.
package android.support.v4.app;

public class DialogFragment extends Fragment {
}

// Stand-in for the support library's Fragment (an AAR, which Maven puts on no class path): the
// platform DialogFragment, which behaves as a plain fragment when it is added to a container.
package android.support.v4.app;

public class Fragment extends android.app.DialogFragment {
}

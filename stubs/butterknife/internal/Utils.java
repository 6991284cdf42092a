// Stand-in for ButterKnife's internal view lookup helpers that the _ViewBinding classes call.
package butterknife.internal;

import android.view.View;

public class Utils {
  protected Utils() {
  }

  public static View findRequiredView(View source, int id, String who) {
    View view = source.findViewById(id);
    if (view == null) {
      // The message differs from ButterKnife's, which also gives the numeric ID and suggests
      // @Nullable or @Optional for an optional view.
      throw new IllegalStateException(
          "Missing required view " + idName(source, id) + " for " + who);
    }
    return view;
  }

  // Null when the view is absent.
  public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
    View view = source.findViewById(id);
    return view == null ? null : castView(view, id, who, cls);
  }

  public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
    return castView(findRequiredView(source, id, who), id, who, cls);
  }

  public static <T> T castView(View view, int id, String who, Class<T> cls) {
    try {
      return cls.cast(view);
    } catch (ClassCastException e) {
      throw new IllegalStateException("View " + idName(view, id) + " for " + who + " is a "
          + view.getClass().getName() + ", not a " + cls.getName(), e);
    }
  }

  private static String idName(View view, int id) {
    try {
      return view.getResources().getResourceEntryName(id);
    } catch (RuntimeException e) {
      return String.valueOf(id);
    }
  }
}

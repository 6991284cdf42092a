// Stand-in for ButterKnife's internal view lookup helpers that the _ViewBinding classes call.
package butterknife.internal;

import android.view.View;

public class Utils {
  protected Utils() {
  }

  public static View findRequiredView(View source, int id, String who) {
    View view = source.findViewById(id);
    if (view == null) {
      throw new IllegalStateException(
          "Missing required view " + idName(source, id) + " for " + who);
    }
    return view;
  }

  public static View a(View source, int id, String who) {
    return findRequiredView(source, id, who);
  }

  // findOptionalViewAsType: null when the view is absent
  public static <T> T a(View source, int id, String who, Class<T> cls) {
    View view = source.findViewById(id);
    return view == null ? null : c(view, id, who, cls);
  }

  // findRequiredViewAsType
  public static <T> T b(View source, int id, String who, Class<T> cls) {
    return c(findRequiredView(source, id, who), id, who, cls);
  }

  // castView
  public static <T> T c(View view, int id, String who, Class<T> cls) {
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

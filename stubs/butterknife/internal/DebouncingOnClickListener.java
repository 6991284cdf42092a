// Stand-in for ButterKnife's DebouncingOnClickListener: a click passes, and further clicks on any
// such listener are dropped until the main thread has run the posted re-enable.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
  private static boolean enabled = true;
  private static final Runnable ENABLE = () -> enabled = true;

  @Override
  public void onClick(View v) {
    if (!enabled) {
      return;
    }
    enabled = false;
    // A detached view would keep the posted task until it is attached, so use the main looper then.
    if (v.isAttachedToWindow()) {
      v.post(ENABLE);
    } else {
      new Handler(Looper.getMainLooper()).post(ENABLE);
    }
    doClick(v);
  }

  public abstract void doClick(View v);
}

// Stand-in for ButterKnife's DebouncingOnClickListener under its short name: doClick hands on to a().
package butterknife.a;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public abstract class a_2 extends DebouncingOnClickListener {
  public abstract void a(View v);

  @Override
  public final void doClick(View v) {
    a(v);
  }
}

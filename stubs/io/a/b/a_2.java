// Stand-in for RxJava 2's CompositeDisposable under its short name: a() adds, c() clears.
package io.a.b;

import io.reactivex.disposables.CompositeDisposable;

public class a_2 {
  private final CompositeDisposable disposables = new CompositeDisposable();

  public void a(b_2 d) {
    disposables.add(d);
  }

  // Disposes everything added so far; the container stays usable.
  public void c() {
    disposables.clear();
  }
}

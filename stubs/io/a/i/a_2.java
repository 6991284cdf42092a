// Stand-in for RxJava 2's Schedulers under its short name: b() is Schedulers.io().
package io.a.i;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
  private a_2() {
  }

  public static Scheduler b() {
    return Schedulers.io();
  }
}

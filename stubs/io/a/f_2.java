// Stand-in for RxJava 2's Flowable under its short name: a thin wrapper that hands each call on to
// io.reactivex.Flowable.
package io.a;

import io.a.b.b_2;
import io.a.d.d;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public final class f_2<T> {
  private final Flowable<T> flowable;

  private f_2(Flowable<T> flowable) {
    this.flowable = flowable;
  }

  // interval
  public static f_2<Long> a(long initialDelay, long period, TimeUnit unit) {
    return new f_2<>(Flowable.interval(initialDelay, period, unit));
  }

  // create, buffering
  public static <T> f_2<T> a(h_2<T> source) {
    return new f_2<>(Flowable.create(source, BackpressureStrategy.BUFFER));
  }

  // just
  public static <T> f_2<T> a(T item) {
    return new f_2<>(Flowable.just(item));
  }

  // delaySubscription; the delay, and so the subscription, runs on the main thread
  public f_2<T> a(long delay, TimeUnit unit) {
    return new f_2<>(flowable.delaySubscription(delay, unit, io.a.a.b.a_2.a()));
  }

  // subscribeOn
  public f_2<T> b(Scheduler scheduler) {
    return new f_2<>(flowable.subscribeOn(scheduler));
  }

  // observeOn
  public f_2<T> a(Scheduler scheduler) {
    return new f_2<>(flowable.observeOn(scheduler));
  }

  public b_2 a(d<? super T> consumer) {
    return wrap(flowable.subscribe(consumer));
  }

  public b_2 b() {
    return wrap(flowable.subscribe());
  }

  private static b_2 wrap(Disposable disposable) {
    return new b_2() {
      @Override
      public void dispose() {
        disposable.dispose();
      }

      @Override
      public boolean isDisposed() {
        return disposable.isDisposed();
      }
    };
  }
}

// Stand-in for RxAndroid's AndroidSchedulers (an AAR, which Maven puts on no class path): work is
// posted to a Handler on the main Looper, so delays follow that looper's clock.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.TimeUnit;

public final class AndroidSchedulers {
  private static final Scheduler MAIN = new Scheduler() {
    @Override
    public Worker createWorker() {
      return new Worker() {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private volatile boolean disposed;

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
          if (disposed) {
            return Disposables.disposed();
          }
          Runnable task = RxJavaPlugins.onSchedule(run);
          // Posted with this worker as token, so dispose() removes every pending task of it.
          handler.postDelayed(task, this, unit.toMillis(delay));
          return Disposables.fromRunnable(() -> handler.removeCallbacks(task));
        }

        @Override
        public void dispose() {
          disposed = true;
          handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
          return disposed;
        }
      };
    }
  };

  private AndroidSchedulers() {
  }

  public static Scheduler mainThread() {
    return MAIN;
  }
}

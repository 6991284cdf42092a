// Stand-in for the Android main-thread RxJava scheduler under its short name: work is posted to a
// Handler on the main Looper, so delays follow that looper's clock.
package io.a.a.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.TimeUnit;

public final class a_2 {
  private static final Scheduler MAIN = new MainScheduler();

  private a_2() {
  }

  public static Scheduler a() {
    return MAIN;
  }

  private static final class MainScheduler extends Scheduler {
    @Override
    public Worker createWorker() {
      return new MainWorker();
    }
  }

  private static final class MainWorker extends Scheduler.Worker {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean disposed;

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      if (disposed) {
        return Disposables.disposed();
      }
      Task task = new Task(handler, RxJavaPlugins.onSchedule(run));
      // Posted with this worker as token, so dispose() removes every pending task of it.
      handler.postDelayed(task, this, unit.toMillis(delay));
      if (disposed) {
        handler.removeCallbacks(task);
        return Disposables.disposed();
      }
      return task;
    }

    // The looper's clock, so periodic work lines up with the posted delays.
    @Override
    public long now(TimeUnit unit) {
      return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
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
  }

  private static final class Task implements Runnable, Disposable {
    private final Handler handler;
    private final Runnable run;
    private volatile boolean disposed;

    Task(Handler handler, Runnable run) {
      this.handler = handler;
      this.run = run;
    }

    @Override
    public void run() {
      if (!disposed) {
        run.run();
      }
    }

    @Override
    public void dispose() {
      disposed = true;
      handler.removeCallbacks(this);
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }
}

/*
 * Keeps deferred callbacks in a queue sorted by scheduledAt, and keeps at most one main-thread
 * Handler timer posted, set for the earliest entry. schedule runs a callback at once on its own
 * executor in immediate mode, drops it if it is already cancelled, or otherwise queues it,
 * re-sorts and calls rescheduleTimer. rescheduleTimer cancels the timer when the queue is empty,
 * keeps it if it fires no later than the head, and otherwise replaces it. The queue and
 * pendingTimer are shared unsynchronized state.
 */
package app.telemetry;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;
import java.util.LinkedList;

public final class SafeTimerScheduler {

  public final ReportDefaults clock;
  public final LocationSubjectSource gate;
  public final Handler handler;
  public final io.reactivex.Scheduler scheduler;

  public SafeTimerTask pendingTimer;
  public boolean immediateMode = false;

  public final boolean paused = false;

  public final LinkedList<DeferredCallback> queue = new LinkedList<>();

  public SafeTimerScheduler(ReportDefaults clock, LocationSubjectSource gate) {
    Handler handler = new Handler(Looper.getMainLooper());

    this.clock = clock;
    this.gate = gate;
    this.handler = handler;
    this.scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
  }

  /**
   * Orders callbacks by ascending scheduledAt; it is used as the sort comparator for the queue.
   */
  public static int compareByTime(DeferredCallback a, DeferredCallback b) {
    return Long.compare(a.scheduledAt, b.scheduledAt);
  }

  public final void rescheduleTimer() {
    if (queue.isEmpty()) {
      SafeTimerTask timerTask = pendingTimer;
      pendingTimer = null;

      if (timerTask != null) {
        handler.removeCallbacks(timerTask);
      }

      return;
    }

    long scheduledAt = queue.get(0).scheduledAt;
    SafeTimerTask pendingTimer = this.pendingTimer;
    long fireAtMillis = pendingTimer == null ? -1 : pendingTimer.fireAtMillis;

    // A timer firing no later than the earliest callback is already pending.
    if (fireAtMillis != -1 && fireAtMillis <= scheduledAt) {
      return;
    }

    // Cleared before the old timer is removed and the new one posted, so pendingTimer never names
    // a cancelled task.
    this.pendingTimer = null;

    if (pendingTimer != null) {
      // The pending timer fires later than the earliest callback; cancel it.
      handler.removeCallbacks(pendingTimer);
    }

    timber.log.Timber.d("Scheduling handler message for safe timer");

    this.pendingTimer = new SafeTimerTask(this, scheduledAt);

    // scheduledAt is on the elapsedRealtime clock. For example, a head due at 10500 with
    // elapsedRealtime at 10000 posts with a 500 ms delay. A time already past gives a negative
    // delay, which Handler treats as zero.
    handler.postDelayed(this.pendingTimer, scheduledAt - SystemClock.elapsedRealtime());
  }

  public final void schedule(DeferredCallback callback) {
    if (immediateMode) {
      timber.log.Timber.i("Safe timer fired reason=%s", 1);

      callback.executor.execute(callback.callback);
      return;
    } else if (paused) {
      timber.log.Timber.i("Safe timer fired reason=%s", 2);

      callback.executor.execute(callback.callback);
      return;
    }

    if (callback.cancelled.get()) {
      return;
    }

    queue.add(callback);

    // Collections.sort is stable, so callbacks sharing a scheduledAt keep their arrival order. The
    // head is then the earliest entry, as rescheduleTimer requires.
    Collections.sort(queue, SafeTimerScheduler::compareByTime);

    rescheduleTimer();
  }
}

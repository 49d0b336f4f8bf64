package app.telemetry;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

import timber.log.Timber;

/**
 * Runs every timer of the scheduler that is due, reports timers that fired more than a second late,
 * and then lets the scheduler schedule again.
 */
final public class SafeTimerTask implements Runnable {

    public final SafeTimerScheduler owner;
    public final long fireAtMillis;

    public SafeTimerTask(SafeTimerScheduler owner, long fireAtMillis) {
        this.owner = owner;
        this.fireAtMillis = fireAtMillis;
    }

    @Override
    public final void run() {
        SafeTimerScheduler owner = this.owner;
        // Cleared before any timer runs, because this task is already executing and must not count
        // as still pending.
        owner.pendingTimer = null;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ArrayList<DeferredCallback> dueTimers = new ArrayList<>();
        // Breaking at the first timer not yet due assumes owner.queue is ordered by scheduledAt.
        // Otherwise an earlier-due timer further along would wait for a later run.
        Iterator iterator = owner.queue.iterator();
        // stop at the first timer that is not due yet
        while (iterator.hasNext()) {
            DeferredCallback timer = (DeferredCallback) iterator.next();
            long dueTime = timer.scheduledAt;
            if (dueTime > elapsedRealtime) {
                break;
            }
            // Due at 10000 and run at 11500 reports "1500ms late". A timer exactly 1000 ms late is
            // not reported.
            if (dueTime < elapsedRealtime - 1000L) {
                com.dranenor.tools.logging.ErrorReporter.report(new RuntimeException("Timer fired " + (elapsedRealtime - timer.scheduledAt)
                        + "ms late"));
            }
            // Due timers are removed and collected first and run only after the loop. This way a
            // callback that changes owner.queue cannot disturb this iteration.
            iterator.remove();
            dueTimers.add(timer);
        }
        for (DeferredCallback timer : dueTimers) {
            Timber.i("Safe timer fired reason=%s", 0);
            timer.executor.execute(timer.callback);
        }
        owner.rescheduleTimer();
    }
}

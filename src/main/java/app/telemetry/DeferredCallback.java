/*
 * Holds a callback with its scheduled time and executor, and sends both scheduling and
 * cancellation through the owning SafeTimerScheduler by running owner.schedule or a queue removal
 * on owner.scheduler. cancel sets the shared cancelled flag at once on the caller's thread, then
 * removes the entry later.
 */
package app.telemetry;

import android.annotation.SuppressLint;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("CheckResult")
public final class DeferredCallback {
    public final SafeTimerScheduler owner;
    public final AtomicBoolean cancelled;
    public final long scheduledAt;
    public final Executor executor;
    public final Runnable callback;

    public DeferredCallback(
        SafeTimerScheduler owner,
        long scheduledAt,
        Executor executor,
        Runnable callback
    ) {
        this.owner = owner;
        this.cancelled = new AtomicBoolean(false);
        this.scheduledAt = scheduledAt;
        this.executor = executor;
        this.callback = callback;
    }

    public final void cancel() {
        // The flag is set before the removal is dispatched, so it reads true even while the entry
        // is still queued.
        cancelled.set(true);
        io.reactivex.Completable.fromCallable(this::removeFromOwner)
            .subscribeOn(owner.scheduler)
            .subscribe();
    }

    // Dispatched on scheduler thread
    public final Void removeFromOwner() {
        if (owner.queue.remove(DeferredCallback.this)) {
            owner.rescheduleTimer();
        }
        return null;
    }

    public final void schedule() {
        io.reactivex.Completable.fromCallable(() -> {
            owner.schedule(this);
            return null;
        }).subscribeOn(owner.scheduler)
            .subscribe();
    }
}

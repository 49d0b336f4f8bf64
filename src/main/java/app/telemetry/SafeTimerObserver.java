/*
 * Reacts to Boolean signals by updating the immediate mode of the shared SafeTimerScheduler and
 * flushing its deferred work. When the mode changes to true, it copies and clears the queue,
 * removes any pending timer from the handler, and then runs each queued callback on its own
 * executor. A change to false only records the new mode.
 */
package app.telemetry;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public final class SafeTimerObserver extends ObservableBase<Boolean> {

    public final SafeTimerScheduler timerState;

    public SafeTimerObserver(SafeTimerScheduler safeTimerScheduler) {
        timerState = safeTimerScheduler;
    }

    @Override
    public final void onNext(Boolean aBoolean) {
        // The assignment runs only when the value differs from the stored mode, and the body runs
        // only when that new value is true. Iterating a copy taken before the clear keeps the loop
        // independent of queue changes made by the callbacks.
        if (aBoolean != timerState.immediateMode && (timerState.immediateMode = aBoolean)) {
            final List<DeferredCallback> callbacks = new LinkedList<>(timerState.queue);
            timerState.queue.clear();
            final SafeTimerTask task = timerState.pendingTimer;
            timerState.pendingTimer = null;
            if (task != null) {
                timerState.handler.removeCallbacks(task);
            }
            for (final DeferredCallback callback : callbacks) {
                Timber.i("Safe timer fired reason=%s", 1);
                callback.executor.execute(callback.callback);
            }
        }
    }
}

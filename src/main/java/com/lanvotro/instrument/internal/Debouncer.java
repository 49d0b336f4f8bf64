/*
 * Runs a task on a Handler after a delay; repeated schedule calls within the delay keep only the
 * newest task, which runs delayMillis after the last call.
 */
package com.lanvotro.instrument.internal;

import android.os.Handler;

public final class Debouncer {
    private final Handler handler;
    private final int delayMillis;
    private MainThreadExecutor.ThreadTask pending;

    /**
     * Removes the pending task from the handler but keeps the reference, which a later schedule
     * call removes again before it posts.
     */
    public final void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
    }

    public final void schedule(Runnable task) {
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        pending = new MainThreadExecutor.ThreadTask(task);
        handler.postDelayed(pending, delayMillis);
    }

    public Debouncer(Handler handler, int delayMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
    }
}

package com.lanvotro.instrument.internal;

final class GestureTracker$11 implements ViewTracker.Callback2 {
    private GestureTracker.PendingTask task;
    private GestureTracker owner;

    GestureTracker$11(GestureTracker owner, GestureTracker.PendingTask pendingTask) {
        this.owner = owner;
        this.task = pendingTask;
    }

    @Override
    public final void invoke() {
        // The scheduled flag stops repeat calls from posting the same task again, so it runs once,
        // 400 ms after the first call, while the flag stays set.
        if (!this.task.scheduled) {
            this.task.scheduled = true;
            MainThreadExecutor.postDelayed(this.task, 400);
        }
    }
}

package com.lanvotro.instrument.internal;

import android.view.View;

/**
 * Polls a monitored view and acts on the rule's end trigger: visibility, offset or style.
 */
final class GestureTracker$17 implements ViewTracker.Callback2 {
    private ViewMonitor data;
    private float lastY;
    private ViewTracker.Rule task;
    private GestureTracker owner;

    GestureTracker$17(GestureTracker owner, ViewMonitor monitor, ViewTracker.Rule rule) {
        this.owner = owner;
        this.data = monitor;
        this.task = rule;
    }

    @Override
    public final void invoke() {
        // Does nothing once the view is collected or while recording is paused.
        if (this.data != null && ((View) this.data.viewRef.get()) != null && !DeviceInfo2.isPaused()) {
            if (this.task.endTrigger == ViewTracker.TriggerType.VISIBILITY) {
                GestureTracker.checkVisibility(this.owner, this.data);
                return;
            }
            if (this.task.endTrigger == ViewTracker.TriggerType.OFFSET) {
                View view = (View) this.data.viewRef.get();
                // The offset is reported only when y changes; lastY starts at 0, so a view sitting
                // at y 0 is not reported on the first poll.
                if (this.lastY != view.getY()) {
                    this.lastY = view.getY();
                    GestureTracker.checkOffset(this.owner, this.task, (int) this.lastY, view.getHeight(), view.hashCode());
                }
            } else if (this.task.endTrigger == ViewTracker.TriggerType.STYLE) {
                GestureTracker.refreshView(this.owner, (View) this.data.viewRef.get());
            }
        }
    }
}

package com.lanvotro.instrument.internal;

final class GestureTracker$10 implements Runnable {
    private ViewTracker.Rule task;
    private EventPayload data;
    private String key;
    private GestureTracker owner;

    GestureTracker$10(GestureTracker owner, ViewTracker.Rule rule, String str, EventPayload payload) {
        this.owner = owner;
        this.task = rule;
        this.key = str;
        this.data = payload;
    }

    @Override
    public final void run() {
        // The rule's callback, when present, runs before the event is sent; a null rule or
        // callback still sends the event.
        if (this.task != null && this.task.callback != null) {
            this.task.callback.invoke();
        }
        Analytics.sendEvent(this.key, this.data);
    }
}

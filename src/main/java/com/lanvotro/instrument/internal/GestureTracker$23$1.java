package com.lanvotro.instrument.internal;

final class GestureTracker$23$1 implements Runnable {
    private String source;
    private boolean clearAfter;
    private GestureTracker$23 owner;

    GestureTracker$23$1(GestureTracker$23 listener, String str, boolean z) {
        this.owner = listener;
        this.source = str;
        this.clearAfter = z;
    }

    @Override
    public final void run() {
        // The new src is set first; when the earlier value was empty, the element is also
        // revealed.
        Analytics.setAttribute(this.owner.target, "src", this.source);
        if (this.clearAfter) {
            Analytics.revealElement(this.owner.target);
        }
    }
}

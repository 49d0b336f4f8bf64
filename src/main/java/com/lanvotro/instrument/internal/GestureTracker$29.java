package com.lanvotro.instrument.internal;

final class GestureTracker$29 implements Runnable {
    private GestureTracker owner;

    GestureTracker$29(GestureTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The buffer is taken and reset to empty before flushing, so the same text is not flushed
        // twice.
        String str = this.owner.pendingText;
        this.owner.pendingText = "";
        this.owner.session.flushText(str);
    }
}

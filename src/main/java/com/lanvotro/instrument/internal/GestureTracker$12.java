package com.lanvotro.instrument.internal;

final class GestureTracker$12 implements CompletionCallback {
    private GestureTracker owner;

    GestureTracker$12(GestureTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Object obj) {
        // The result is cast without a check, so any type other than ViewTreeWriter throws.
        ViewTreeWriter writer = (ViewTreeWriter) obj;
        this.owner.processNodes(writer.nodes, false);
    }
}

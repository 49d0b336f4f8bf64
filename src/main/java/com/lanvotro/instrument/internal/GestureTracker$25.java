package com.lanvotro.instrument.internal;

final class GestureTracker$25 implements Runnable {
    private String key;
    private int value;
    private GestureTracker owner;

    GestureTracker$25(GestureTracker owner, String str, int i) {
        this.owner = owner;
        this.key = str;
        this.value = i;
    }

    @Override
    public final void run() {
        // Sets the offset for key with value passed through unchanged; no dp conversion here.
        Analytics.setOffset(this.key, this.value);
    }
}

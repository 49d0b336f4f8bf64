package com.lanvotro.instrument.internal;

final class GestureTracker$18 implements Runnable {
    private String target;
    private ScrollPosition info;

    GestureTracker$18(ScrollPosition position, String str) {
        this.info = position;
        this.target = str;
    }

    @Override
    public final void run() {
        // The position is marked sent first. Deferred positions are queued rather than sent.
        // Entries from scrollQueue go back to it last, after their values are read.
        this.info.sent = true;
        int scrollX = StringUtils.pxToDp(this.info.x);
        int scrollY = StringUtils.pxToDp(this.info.y);
        if (this.info.deferred) {
            GestureTracker.queueScroll(this.target, scrollX, scrollY);
        } else {
            Analytics.sendScrollPosition(this.target, scrollX, scrollY);
        }
        if (this.info.queued) {
            GestureTracker.scrollQueue.release(this.info);
        }
    }
}

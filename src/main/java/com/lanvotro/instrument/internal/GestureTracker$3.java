package com.lanvotro.instrument.internal;

import android.view.View;

final class GestureTracker$3 implements Runnable {
    private View view;
    private GestureTracker owner;

    GestureTracker$3(GestureTracker owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        // y is read when the task runs, not when it is posted, then converted to dp.
        Analytics.setOffset(Analytics.selector(this.view), StringUtils.pxToDp(this.view.getY()));
    }
}

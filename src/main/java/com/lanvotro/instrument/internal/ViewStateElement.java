package com.lanvotro.instrument.internal;

import android.view.View;

/**
 * An excluded view: captured as an empty box of its size, with nothing inside.
 */
public final class ViewStateElement extends ViewState {
    ViewStateElement(View view) {
        super(view);
        ViewMonitor monitor = ViewMonitor.createFor(view);
        monitor.excluded = true;
        element = monitor;
        refreshState();
    }

    /** A frame has no background or element of its own. */
    @Override
    public void refreshState() {
        refreshFrame();
    }
}

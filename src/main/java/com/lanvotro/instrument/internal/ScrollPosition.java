package com.lanvotro.instrument.internal;

import android.view.View;

/**
 * A scrolling view and how far it is scrolled, in pixels.
 */
public class ScrollPosition extends ViewMonitor {
    public int x, y, scrollY;
    /** Queued for the next scroll report rather than sent at once. */
    public boolean deferred;
    /** Taken from the scroll queue, to go back to it once sent. */
    public boolean queued;
    public boolean sent;
    /** The view was replaced; the position must be looked up again. */
    public boolean stale;
    /** Followed by the scroll depth tracker. */
    public boolean tracked;

    ScrollPosition(View view) {
        super(view);
        x = view.getScrollX();
        y = view.getScrollY();
        scrollY = y;
    }

    public void scrollBy(int dx, int dy) {
        x += dx;
        y += dy;
        scrollY = y;
    }

    /** Takes the view's own scroll offsets (scroll views report absolute positions). */
    void scrollTo(int newX, int newY) {
        x = newX;
        y = newY;
        scrollY = newY;
    }
}

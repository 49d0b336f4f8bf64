package com.lanvotro.instrument.internal;

import android.widget.ImageView;

final class GestureTracker$4 implements Runnable {
    private ImageView imageView;
    private ViewMonitor data;
    private GestureTracker owner;

    GestureTracker$4(GestureTracker owner, ImageView imageView, ViewMonitor monitor) {
        this.owner = owner;
        this.imageView = imageView;
        this.data = monitor;
    }

    @Override
    public final void run() {
        // The task holds the ImageView and monitor as strong references until it runs, unlike the
        // weak references used in other tasks.
        GestureTracker.updateImage(this.owner, this.imageView, this.data);
    }
}

package com.lanvotro.instrument.internal;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

final class GestureTracker$20 extends Animatable2.AnimationCallback {
    private WeakReference viewRef;
    private GestureTracker owner;

    GestureTracker$20(GestureTracker owner, WeakReference weakReference) {
        this.owner = owner;
        this.viewRef = weakReference;
    }

    /**
     * The weak reference holds a ProgressMonitor, not a view; nothing happens once it or its view
     * is collected.
     */
    private void reportAnimation(boolean z) {
        ProgressMonitor monitor = (ProgressMonitor) this.viewRef.get();
        if (monitor != null && monitor.viewRef.get() != null) {
            View view = (View) monitor.viewRef.get();
            // Start begins timing and progress watching. End records the elapsed time as a string
            // under the view's event id, skipped when the id is 0. The view is refreshed either
            // way.
            if (z) {
                monitor.markStart();
                GestureTracker.watchProgress(this.owner, this.viewRef);
            } else {
                long e = monitor.elapsed();
                int id = ProgressViewState.eventId(view);
                if (id != 0) {
                    EventRecorder.record(id, Long.toString(e), null);
                }
            }
            GestureTracker.refreshView(this.owner, view);
        }
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        reportAnimation(false);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
        reportAnimation(true);
    }
}

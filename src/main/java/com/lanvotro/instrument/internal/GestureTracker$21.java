package com.lanvotro.instrument.internal;

import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

final class GestureTracker$21 implements Runnable {
    private WeakReference viewRef;
    private GestureTracker owner;

    GestureTracker$21(GestureTracker owner, WeakReference weakReference) {
        this.owner = owner;
        this.viewRef = weakReference;
    }

    @Override
    public final void run() {
        ProgressMonitor monitor = (ProgressMonitor) this.viewRef.get();
        if (monitor != null && monitor.viewRef.get() instanceof ProgressBar) {
            ProgressBar progressBar = (ProgressBar) monitor.viewRef.get();
            // Records only if the bar still counts as loading when this runs. It is named by its
            // view name, or its class simple name when that is empty.
            if (monitor.isLoading(progressBar.getIndeterminateDrawable())) {
                String name = StringUtils.viewName(progressBar);
                if (StringUtils.isBlank(name)) {
                    name = progressBar.getClass().getSimpleName();
                }
                // Ignored names produce no -22 event.
                if (!ProgressMonitor.isIgnored(name)) {
                    EventRecorder.record(-22, name + ": Load exceeded " + ProgressViewState.loadTimeout + " seconds", null);
                }
            }
        }
    }
}

package com.lanvotro.instrument.internal;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A ProgressBar: how long its indeterminate animation has been running.
 */
public final class ProgressMonitor extends ViewMonitor {
    /** Names of progress bars whose long loads are not reported. */
    static final List<String> ignoredNames = new CopyOnWriteArrayList<>();
    private long startTime;

    ProgressMonitor(View view) {
        super(view);
    }

    void markStart() {
        startTime = System.currentTimeMillis();
    }

    long elapsed() {
        return startTime == 0 ? 0 : System.currentTimeMillis() - startTime;
    }

    boolean isLoading(Drawable indeterminate) {
        View view = viewRef.get();
        return view != null && view.isShown() && indeterminate instanceof Animatable && ((Animatable) indeterminate).isRunning();
    }

    static boolean isIgnored(String name) {
        return ignoredNames.contains(name);
    }
}

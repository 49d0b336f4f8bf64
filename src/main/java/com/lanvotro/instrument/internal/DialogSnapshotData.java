package com.lanvotro.instrument.internal;

import android.view.View;

/**
 * A list container other than a RecyclerView; it is drawn again only when its size changed.
 */
public final class DialogSnapshotData extends ViewMonitor {
    private int width, height;

    DialogSnapshotData(View view) {
        super(view);
        width = view.getWidth();
        height = view.getHeight();
    }

    boolean shouldRefresh(View view) {
        boolean changed = view.getWidth() != width || view.getHeight() != height;
        width = view.getWidth();
        height = view.getHeight();
        return changed;
    }
}

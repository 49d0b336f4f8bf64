package com.lanvotro.instrument.internal;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

final class GestureTracker$14 extends RecyclerView.OnScrollListener {
    private WeakReference<ScrollPosition> scrollRef;
    private GestureTracker owner;

    GestureTracker$14(GestureTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        // The cached position is looked up again by the view's hash when none is cached, its
        // reference was cleared, or the entry is marked stale.
        if (this.scrollRef == null || this.scrollRef.get() == null || this.scrollRef.get().stale) {
            this.scrollRef = new WeakReference<>((ScrollPosition) GestureTracker.viewStates.get(Integer.valueOf(recyclerView.hashCode())));
        }
        ScrollPosition position = this.scrollRef.get();
        // Deltas are applied and reported only while not paused; deltas that arrive while paused
        // are dropped.
        if (position != null && !DeviceInfo2.isPaused()) {
            position.scrollBy(i, i2);
            GestureTracker.handleScroll(recyclerView, position);
        }
    }
}

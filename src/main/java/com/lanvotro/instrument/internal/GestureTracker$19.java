package com.lanvotro.instrument.internal;

import android.view.View;
import android.view.ViewGroup;

final class GestureTracker$19 implements Runnable {
    private ViewGroup group;
    private GestureTracker owner;

    GestureTracker$19(GestureTracker owner, ViewGroup viewGroup) {
        this.owner = owner;
        this.group = viewGroup;
    }

    @Override
    public final void run() {
        // Runs only when the group has a valid key and a hierarchy listener exists. Current
        // children not yet tracked are added first. The listener is installed afterwards to catch
        // later child changes.
        if (this.group != null && StringUtils.isValid(GestureTracker.viewKey(this.group)) && this.owner.hierarchyListener != null) {
            for (int i = 0; i < this.group.getChildCount(); i++) {
                View childAt = this.group.getChildAt(i);
                if (childAt != null && !this.owner.trackedViews.contains(childAt.hashCode())) {
                    GestureTracker.addChild(this.owner, this.group, childAt);
                }
            }
            this.group.setOnHierarchyChangeListener(this.owner.hierarchyListener);
        }
    }
}

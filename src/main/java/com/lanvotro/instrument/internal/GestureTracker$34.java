package com.lanvotro.instrument.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Refreshes the drawer only when it finishes opening or closing; slide offsets and state changes
 * are ignored, so positions between those points are not captured.
 */
final class GestureTracker$34 implements DrawerLayout.DrawerListener {
    private GestureTracker owner;

    GestureTracker$34(GestureTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onDrawerSlide(@NonNull View view, float f) {
    }

    @Override
    public final void onDrawerOpened(@NonNull View view) {
        GestureTracker.refreshView(this.owner, view);
    }

    @Override
    public final void onDrawerClosed(@NonNull View view) {
        GestureTracker.refreshView(this.owner, view);
    }

    @Override
    public final void onDrawerStateChanged(int i) {
    }
}

package com.lanvotro.instrument.internal;

import android.view.View;

import java.lang.ref.WeakReference;

final class GestureTracker$13 implements ViewTracker.Callback2 {
    private WeakReference viewRef;
    private int[] lastPosition;
    private GestureTracker owner;

    GestureTracker$13(GestureTracker owner, WeakReference weakReference, int[] iArr) {
        this.owner = owner;
        this.viewRef = weakReference;
        this.lastPosition = iArr;
    }

    @Override
    public final void invoke() {
        View view = (View) this.viewRef.get();
        // Reports only if the view is still alive, still tracked, and has moved since the last
        // check; lastPosition holds top at index 0 and left at index 1.
        if (view != null && GestureTracker.isTracked(this.owner, view.hashCode()) && (view.getTop() != this.lastPosition[0] || view.getLeft() != this.lastPosition[1])) {
            this.lastPosition[0] = view.getTop();
            this.lastPosition[1] = view.getLeft();
            WindowCallbackWrapper.notifyScroll();
            // Left is reported as x and top as y, both negated after dp conversion, so content
            // shifted up gives a positive y.
            Analytics.sendScrollPosition(Analytics.selector(view), -StringUtils.pxToDp(this.lastPosition[1]), -StringUtils.pxToDp(this.lastPosition[0]));
        }
    }
}

package com.lanvotro.instrument.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * Resolves what a touch landed on: a view, or a Compose node inside a Compose view.
 */
public final class TouchResolver {
    private final ViewHitTester views;
    private final ComposeHitTester compose;

    public TouchResolver(ViewHitTester views, ComposeHitTester compose, GestureTracker gestures, SdkCore core) {
        this.views = views;
        this.compose = compose;
    }

    /** The view tapped at the event's screen position under root. */
    View resolve(View root, MotionEvent event) {
        return views.findView(root, event.getRawX(), event.getRawY());
    }

    /** The Compose node tapped, when the view is a Compose view. */
    TargetInfo resolveNode(View view, MotionEvent event, ThresholdSwipe swipe) {
        return compose.findNode(view, event, swipe, false);
    }
}

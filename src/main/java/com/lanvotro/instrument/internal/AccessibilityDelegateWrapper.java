package com.lanvotro.instrument.internal;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Records the clicks a screen reader performs, which reach no window callback, and hands every
 * call on to the delegate the view had.
 */
public final class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {
    private static volatile boolean enabled;
    private final View.AccessibilityDelegate wrapped;
    private final EventRecorder recorder;

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate wrapped, EventRecorder recorder) {
        this.wrapped = wrapped;
        this.recorder = recorder;
    }

    /** The accessibility configuration turns this on. */
    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            int[] location = new int[2];
            host.getLocationOnScreen(location);
            recorder.recordTap(host, location[0] + host.getWidth() / 2f, location[1] + host.getHeight() / 2f);
        }
        return wrapped != null ? wrapped.performAccessibilityAction(host, action, args) : super.performAccessibilityAction(host, action, args);
    }
}

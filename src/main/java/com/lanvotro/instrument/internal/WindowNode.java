package com.lanvotro.instrument.internal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A window of the page: an activity's window, or a dialog or other window over it.
 */
public final class WindowNode extends ViewState {
    public Printable content;

    WindowNode(View window, Printable content) {
        super(window);
        this.content = content;
        this.className = "window";
        addChild(content);
        refreshState();
    }

    /** A window whose content belongs to an activity. */
    static boolean isActivityWindow(View window) {
        View root = window instanceof ViewGroup && ((ViewGroup) window).getChildCount() > 0 ? ((ViewGroup) window).getChildAt(0) : null;
        return root != null && root.getContext() instanceof Activity;
    }

    /** A frame has no background or element of its own. */
    @Override
    public void refreshState() {
        refreshFrame();
    }
}

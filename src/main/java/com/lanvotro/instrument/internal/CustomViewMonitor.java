package com.lanvotro.instrument.internal;

import android.view.View;

/**
 * A view the app draws itself; its content description stands for its content.
 */
public final class CustomViewMonitor extends ViewMonitor {
    public String content;

    CustomViewMonitor(View view) {
        super(view);
        CharSequence description = view.getContentDescription();
        content = description != null ? description.toString() : "";
    }
}

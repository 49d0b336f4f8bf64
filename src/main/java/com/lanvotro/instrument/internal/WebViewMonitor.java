/*
 * Monitors a WebView with only the base ViewMonitor tracking and adds no state.
 */
package com.lanvotro.instrument.internal;

import android.view.View;

public final class WebViewMonitor extends ViewMonitor {

    WebViewMonitor(View view) {
        super(view);
    }

}

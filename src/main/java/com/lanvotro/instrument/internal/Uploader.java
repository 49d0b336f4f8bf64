package com.lanvotro.instrument.internal;

import android.content.Context;
import android.webkit.WebView;

/**
 * Owner of the SDK's own WebViews; those are never monitored like the app's.
 */
public final class Uploader {
    private final Context context;

    public Uploader(PageViewTracker pages, SessionIdentity identity, Context context) {
        this.context = context;
    }

    /** A WebView created by the SDK itself. */
    public static class ManagedWebView extends WebView {
        public ManagedWebView(Context context) {
            super(context);
        }
    }
}

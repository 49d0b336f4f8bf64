package com.mitetia.sdk.common.ui.web;

import android.webkit.JavascriptInterface;

/**
 * The survey page's bridge ("fsrTracker"): the page calls it when it has loaded and when the
 * survey is submitted; the host hears it on the main thread.
 */
public class JavascriptTracker {
    private final WebViewHost host;

    public JavascriptTracker(WebViewHost host) {
        this.host = host;
    }

    @JavascriptInterface
    public void surveyLoaded() {
        host.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                host.onSurveyLoaded();
            }
        });
    }

    @JavascriptInterface
    public void surveySubmitted() {
        host.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                host.onSurveySubmitted();
            }
        });
    }
}

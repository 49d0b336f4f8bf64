package com.mitetia.sdk.common.utils;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** Tells a request for the page itself from one for its resources. */
public class WebRequestChecker {
    public boolean isPageRequest(WebView webView, WebResourceRequest request) {
        return request.isForMainFrame() || request.getUrl().toString().equals(webView.getUrl());
    }
}

package com.mitetia.sdk.common.ui.web;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/** Told how a web view's pages load. */
public interface WebViewListener {
    void onPageStarted(String url);

    void onPageFinished(String url);

    void onReceivedError(String url, int errorCode);

    void onReceivedHttpError(WebResourceRequest request, WebResourceResponse response);
}

package com.mitetia.sdk.common.ui.web;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.webkit.WebView;

/** A frame holding the survey's web view, filling its parent. */
public class WebViewContainer extends FrameLayout {
    private final WebView webView;

    private WebViewContainer(Context context, boolean domStorage) {
        super(context);
        webView = new WebView(context);
        webView.getSettings().setDomStorageEnabled(domStorage);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static WebViewContainer create(Context context, boolean domStorage) {
        return new WebViewContainer(context, domStorage);
    }

    public WebView getWebView() {
        return webView;
    }
}

package com.att.myWireless.run;

import android.webkit.WebView;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The phone's WebView for the run: a {@code javascript:} URL is run in the page that is shown (there
 * is no engine for it here) and loads no page, so the client hears no page load for it and the page
 * stays the one loaded; Robolectric's WebView took it for a new page.
 */
@Implements(WebView.class)
public class HostWebView extends ShadowWebView {
    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (url == null || !url.startsWith("javascript:")) super.loadUrl(url, additionalHttpHeaders);
    }
}

/*
 * A BridgeFactory that builds a new JavascriptBridge on each call, passing the WebView, message
 * factory, logger, dispatcher and request listener through unchanged.
 */
package com.lanvotro.instrument.internal;

import android.webkit.WebView;

public final class WebViewTrackerFactory implements BridgeFactory {

  @Override
  public JavascriptBridge create(WebView webView, MessageFactory messageFactory, WebViewLogger logger, Dispatcher dispatcher, RequestListener requestListener) {
    return new JavascriptBridge(webView, messageFactory, logger, dispatcher, requestListener);
  }
}

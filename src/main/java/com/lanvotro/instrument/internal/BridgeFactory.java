package com.lanvotro.instrument.internal;

import android.webkit.WebView;

/** Helper used by {@link WebViewController} to build bridge instances. */
public interface BridgeFactory {

	/**
	 * Builds the bridge for a WebView. WebViewController passes a listener that forwards to
	 * routeMessage.
	 */
	JavascriptBridge create(WebView wv, MessageFactory messageFactory, WebViewLogger logger, Dispatcher dispatcher, RequestListener callbacks);
}

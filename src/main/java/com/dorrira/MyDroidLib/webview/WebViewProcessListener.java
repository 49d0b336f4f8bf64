package com.dorrira.MyDroidLib.webview;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Map;

/**
 * What WebViewProcesser asks of its caller: the page to open and how, and what to do when the
 * flow reaches the return URL.
 */
public interface WebViewProcessListener {
	String getBrowserTitle();

	String getUrl();

	Map<String, String> getParameters();

	HttpRequestMethodType getRequestMethod();

	Map<String, String> getHttpHeaders();

	String getReturnUrl();

	void setUpWebview(WebView webView);

	void onWebViewProcess(Activity activity, String url);
}

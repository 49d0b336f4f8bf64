package com.att.myWireless.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

/**
 * The system WebView the web screens run in: whether it must be updated before they can show, and
 * its page in the app store.
 */
public final class WebViewUpdateHelper {

	/** The WebView package the store offers when the device names none. */
	private static final String DEFAULT_WEBVIEW_PACKAGE = "com.google.android.webview";

	private WebViewUpdateHelper() {
	}

	/** True when the WebView package the device names is turned off, so that pages cannot show. */
	public static boolean isUpdateRequired() {
		PackageInfo webView = WebView.getCurrentWebViewPackage();
		return webView != null && webView.applicationInfo != null && !webView.applicationInfo.enabled;
	}

	public static boolean isPlayStoreAvailable(Context context) {
		return storeIntent().resolveActivity(context.getPackageManager()) != null;
	}

	public static void openPlayStore(Context context) {
		Intent intent = storeIntent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	private static Intent storeIntent() {
		PackageInfo webView = WebView.getCurrentWebViewPackage();
		String packageName = webView == null ? DEFAULT_WEBVIEW_PACKAGE : webView.packageName;
		return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
	}
}

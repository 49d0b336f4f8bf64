package com.att.myWireless.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the legal pages' links in the modal's web view and closes its wait dialog once a page is in. */
class LegalWebViewClient extends WebViewClient {

	private final WebViewLegalModalActivity activity;

	LegalWebViewClient(WebViewLegalModalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.initDeviceInfo();
	}
}

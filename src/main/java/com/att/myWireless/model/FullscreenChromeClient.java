package com.att.myWireless.model;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Lets a page's video go full screen: its view is shown in the screen's full-screen container in
 * place of the web view, and put back when the page leaves full screen.
 */
public class FullscreenChromeClient extends WebChromeClient {

	private WebView webView;
	private View customView;
	private FrameLayout fullscreenContainer;
	private CustomViewCallback customViewCallback;

	public FullscreenChromeClient(Activity activity) {
	}

	public void configure(Activity activity, WebView webView, View customViewHolder,
			FrameLayout fullscreenContainer, Activity owner, WebView contentView) {
		this.webView = webView;
		this.customView = null;
		this.fullscreenContainer = fullscreenContainer;
	}

	/** True while a page's view is shown full screen. */
	public boolean isCustomViewShown() {
		return fullscreenContainer != null && fullscreenContainer.getVisibility() == View.VISIBLE;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		if (customView != null) {
			callback.onCustomViewHidden();
			return;
		}
		customView = view;
		customViewCallback = callback;
		fullscreenContainer.addView(view);
		fullscreenContainer.setVisibility(View.VISIBLE);
		webView.setVisibility(View.GONE);
	}

	@Override
	public void onHideCustomView() {
		if (customView == null) {
			return;
		}
		fullscreenContainer.removeView(customView);
		fullscreenContainer.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
		customView = null;
		customViewCallback.onCustomViewHidden();
	}
}

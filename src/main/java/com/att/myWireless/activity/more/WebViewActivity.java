package com.att.myWireless.activity.more;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.att.myWireless.R;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.common.WebUtils;

/**
 * A web page of the menu screens (support, Wi-Fi locator, forums, a U-verse account): the page
 * that webViewParam names, set by the caller before it starts this screen, loaded with its
 * settings and parameters.
 */
public class WebViewActivity extends HomeMenuActivity {

	public static WebViewParam webViewParam = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_webview);
		WebViewParam param = webViewParam;
		if (param == null) {
			finish();
			return;
		}
		findTextViewById(R.id.pageTitle).setText(param.getPageTitle());
		WebView webView = findViewById(R.id.webView);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(param.isEnableJavaScript());
		settings.setSaveFormData(param.isSaveFormData());
		settings.setBuiltInZoomControls(param.isEnableZoom());
		webView.setWebViewClient(WebUtils.getWebViewToBrowserClient(this));
		String url = param.getParameters() == null ? param.getLoadUrl() : param.getLoadUrl() + "?" + param.getParameters();
		webView.loadUrl(url);
	}
}

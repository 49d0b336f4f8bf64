/*
 * Shows a legal page in a JavaScript-enabled WebView. The page's title comes from a modal-type
 * ordinal and its address from a URL, both passed as extras. While the activity is resumed, cookie
 * syncing runs and a cookie marking access as native is set for .att.com, so pages loaded here can
 * read it. Back first walks the WebView's history, and the done item closes the modal with
 * RESULT_OK and a custom exit animation.
 */
package com.att.myWireless.activities;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.model.WebViewModalType;

public class WebViewLegalModalActivity extends BaseActivity {

	private WebView webView2 = null;
	private LegalWebViewClient webViewClient = null;
	ProgressDialog progressDialog = null;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_webview);

		webView2 = (WebView) findViewById(R.id.myatt_web_view);


		Bundle extras = getIntent().getExtras();

		WebSettings webSettings = webView2.getSettings();

		// Must run before onResume and onPause call CookieSyncManager.getInstance(), which
		// requires an existing instance.
		CookieSyncManager.createInstance(this);

		webSettings.setJavaScriptEnabled(true);

		webViewClient = new LegalWebViewClient(this);
		webView2.setWebViewClient(webViewClient);

		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getSupportActionBar().setCustomView(R.layout.actionbar_centered_title);
		TextView title = findViewById(R.id.actionbar_text);

		// The extra is an ordinal into WebViewModalType.values(): a missing extra reads as 0, the
		// first constant, and an out-of-range value throws. Constants other than PRIVACY and TERMS
		// leave the title unset.
		WebViewModalType modalType = WebViewModalType.values()[extras.getInt(
				"WEBVIEW_MODAL_TYPE")];

		switch (modalType) {
		case PRIVACY:
			title.setText(R.string.actionbar_privacy_policy);
			break;
		case TERMS:
			title.setText(R.string.actionbar_terms_of_use);
			break;
		}

		loadUrl(extras.getString("URL"));
	}

	/** {@inheritDoc} */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.webview_legal, menu);
		return true;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		applyLayoutMargins(newConfig);
	}

	/** {@inheritDoc} */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue;

		switch (item.getItemId()) {
		case R.id.button_done:

			setResult(RESULT_OK);
			finish();
			// Called right after finish() so that closing uses the scale and slide-out animations
			// instead of the default ones.
			overridePendingTransition(R.anim.scale_small_big, R.anim.slide_out_to_bottom);

			returnValue = true;
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}

		return returnValue;
	}

	/** {@inheritDoc} */
	@Override
	public void onBackPressed() {

		// Go back to the previous page if possible
		if (webView2 != null && webView2.canGoBack()) {
			webView2.goBack();
		} else {
			super.onBackPressed();
		}

	}

	/**
	 * load the url using the webView
	 * 
	 * @param url
	 *            Url
	 */
	public void loadUrl(String url) {
		if (webView2 != null) {
			webView2.loadUrl(url);
		}
	}

	/** {@inheritDoc} */
	@Override
	protected void onResume() {

		super.onResume();

		/* Mark the web session as native access */
		CookieSyncManager.getInstance().startSync();
		// Set again on every resume, so the cookie is back in place whenever the activity returns
		// to the foreground.
		CookieManager.getInstance().setCookie(".att.com", "accessDomain=native;domain=.att.com;path=/");
	}

	@Override
	public void onPause() {
		super.onPause();
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onDestroy() {
		progressDialog = null;
		super.onDestroy();
	}

	/**
	 * Dismisses only a dialog that exists and is showing, so calling it when there is no dialog
	 * does nothing.
	 */
	final void initDeviceInfo() {

		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

}

/*
 * Shows the EULA HTML from a string resource in a WebView and keeps Done disabled until the page
 * has finished loading. Done records a tracking event and closes the screen.
 */
package com.att.myWireless.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.att.myWireless.R;

public class EULALegalActivity extends BaseActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_legal_eula);
		Button done = findViewById(R.id.doneButton);
		// This stays disabled until EULAWebViewClient.onPageFinished enables it, so the user
		// cannot leave before the text is shown.
		done.setEnabled(false);
		done.setOnClickListener(this);
		// Watch for url loading
		WebView eulaText = findViewById(R.id.eulaText);
		eulaText.loadData(this.getString(R.string.eula_text), "text/html",
				"UTF-8");
		eulaText.setWebViewClient(new EULAWebViewClient(this));
		trackPageLoad("/virtual/eula", "nativeEULA",
				"Mbl-myATT Login EULA Pg");
	}

	@Override
	public void onClick(View view) {
		trackAdobeEvent("Mbl-myATT Login EULA Pg", "/virtual/eula", "nativeEULA", "Done", "GBLN",
				"Mbl-myATT_AcceptTerms_Download_SUB", null, null, null);
		finish();
	}

	/** Lets the user press Done once the EULA has loaded. */
	private static class EULAWebViewClient extends WebViewClient {
		/**
		 * The client is static, so this reference is its only route to the activity's Done button.
		 */
		private final EULALegalActivity activity;

		EULAWebViewClient(EULALegalActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			activity.findButton(R.id.doneButton).setEnabled(true);
		}
	}
}

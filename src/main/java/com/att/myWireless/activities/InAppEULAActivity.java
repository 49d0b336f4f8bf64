/*
 * Shows the bundled EULA HTML from the app assets in a WebView, with the Done button enabled only
 * after a page finishes loading. Done logs an analytics event and closes the activity without
 * returning a result. Back walks the WebView's link history before leaving, and mailto links are
 * handed to an external app.
 */
package com.att.myWireless.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.att.myWireless.R;
import com.att.myWireless.analytics.AnalyticsTracker;

public class InAppEULAActivity extends BaseActivity implements View.OnClickListener
{

	/**
	 * Kept as a field so onBackPressed can check its history.
	 */
	private WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_legal_eula);
		setActionBarEnabled(false);

		Button doneButton = findViewById(R.id.doneButton);
		// Stays disabled until onPageFinished enables it, so Done cannot be tapped before the text
		// has loaded.
		doneButton.setEnabled(false);
		doneButton.setOnClickListener(this);

		webView = (WebView) findViewById(R.id.eulaText);

		webView.loadUrl("file:///android_asset/eula.html");

		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(view, url);
				// Fires for each finished page, so the button remains enabled after following
				// links.
				findViewById(R.id.doneButton).setEnabled(true);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// Returning true stops the WebView from loading the mailto link itself; if no app
				// can handle it, false lets the WebView try. Every other URL also returns false
				// and loads in place.
				if (url.startsWith("mailto:"))
				{
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					try
					{
						startActivity(intent);
						return true;
					}
					catch (ActivityNotFoundException e)
					{
						e.printStackTrace();
						return false;
					}
				}

				return false;
			}
		});

		webView.getSettings().setJavaScriptEnabled(true);
        AnalyticsTracker.trackPage("/virtual/eula", "nativeEULA",
                "Mbl-myCarrier Login EULA Pg", null);
	}

	@Override
	public void onClick(View view)
	{
        AnalyticsTracker.trackEvent("Mbl-myCarrier Login EULA Pg", "/virtual/eula", "nativeEULA",
                "Done", "GBLN", "Mbl-myCarrier_AcceptTerms_Download_SUB", null,
                null, null);
		// Only closes the activity; no result or preference is set here.
		finish();
	}

	@Override
	public void onBackPressed()
	{
		// Back goes to the previous page first and leaves only from the first page.
		if (webView != null && webView.canGoBack())
		{
			webView.goBack();
		}
		else
		{
			super.onBackPressed();
		}
	}
}

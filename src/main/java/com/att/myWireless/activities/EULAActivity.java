/*
 * Shows the bundled EULA HTML in a WebView and records acceptance. The accept button stays
 * disabled until the page finishes loading. A click clears the acceptance-required flag and marks
 * the EULA accepted. It then opens the Spanish EULA for a Spanish locale, or records the current
 * version and returns to CheckEULAActivity. Back moves through the WebView's history before
 * leaving the screen.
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
import com.att.myWireless.data.AppPreferences;

import java.util.Locale;

/**
 * This is the EULAActivity class that shows the EULA
 * and lets the user accept it.
 */
public class EULAActivity extends BaseActivity implements View.OnClickListener {
    WebView eulaWebView;
    AppPreferences userSettings = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eula);

        setActionBarEnabled(false);

        userSettings = new AppPreferences(this);

        // Disable the button
        Button acceptButton = findViewById(R.id.acceptButton);
        // The button is enabled only in onPageFinished, so it cannot be pressed before the text
        // has loaded.
        acceptButton.setEnabled(false);
        acceptButton.setOnClickListener(this);

        // The label is Accept when acceptance is still required and Done otherwise; the click
        // handling is the same for both.
        if (userSettings.isEulaAcceptanceRequired()) {

            acceptButton.setText(getResources().getString(R.string.button_accept));
        } else {
            acceptButton.setText(getResources().getString(R.string.button_done));
        }

        eulaWebView = (WebView) findViewById(R.id.eulaText);
        eulaWebView.loadUrl("file:///android_asset/eula.html");
        eulaWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Enable the button
                findButton(R.id.acceptButton).setEnabled(true);
                AnalyticsTracker.trackPage(
                        "/virtual/eula",
                        "nativeEULA",
                        "Mbl-myATT Login EULA Pg",
                        null);
            }

            @Override
            // Pass mail intent to open external email client
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // mailto links are handed to an external app; if none can handle them, the method
                // falls through to false and the WebView loads the link itself.
                if (url.startsWith("mailto:"))
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    try {
                        startActivity(i);
                        return true;
                    } catch (ActivityNotFoundException ae) {
                        ae.printStackTrace();
                    }
                }
                return false;
            }
        });
        eulaWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.trackEvent(
                "Mbl-myATT Login EULA Pg",
                "/virtual/eula",
                "nativeEULA",
                "Agree",
                "Body",
                "Mbl-myATT_AcceptTerms_Download_SUB",
                null,
                null,
                null);
        // User clicked the ACCEPT BUTTON
        userSettings.setEulaAcceptanceRequired(false);
        userSettings.setEulaAccepted(true);

        // If the locale = Spanish then...
        // Show version with SPANISH translation
        String locale = Locale.getDefault().getLanguage();
        // The last app version is recorded only on the non-Spanish path.
        if (locale.equalsIgnoreCase("es")) {
            startActivityAndFinish(this, SpanishEULAActivity.class);
        } else {
            // Set the last Version to the current VERSION
            userSettings.setLastAppVersion(getVersionCode());
            startActivityAndFinish(this, CheckEULAActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages opened inside the WebView before it closes the screen.
        if (eulaWebView != null && eulaWebView.canGoBack()) {
            eulaWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

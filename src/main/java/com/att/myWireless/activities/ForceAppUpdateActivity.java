/*
 * Shows a blocking update-required screen whose three buttons share one click handler: one opens
 * the carrier website, one a help article, and one the app store page. Only the upgrade button
 * writes to AppPreferences, recording that an update was requested. None of the handlers finish
 * the activity, so the user stays on this screen after each tap.
 */
package com.att.myWireless.activities;

import android.os.Bundle;
import android.view.View;

import com.att.myWireless.R;
import com.att.myWireless.analytics.AnalyticsTracker;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.util.AppStoreLauncher;

public class ForceAppUpdateActivity extends BaseActivity implements View.OnClickListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.forceappupdate);

		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}

		// All three buttons use this activity as listener, which is why onClick switches on the
		// view id.
		findViewById(R.id.helpButton).setOnClickListener(this);
		findViewById(R.id.goToWebsiteButton).setOnClickListener(this);
		findViewById(R.id.upgradeButton).setOnClickListener(this);

        AnalyticsTracker.trackPage("/virtual/updaterequired","updateRequired",
            "Mbl-myCarrier App Update Required Pg",null);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.goToWebsiteButton:
                AnalyticsTracker.trackAction("Mbl-myCarrier App Update Required Pg","/virtual/updaterequired",
                    "Body", "Log in to myCarrier website",null);
				// The website address comes from a string resource, not a literal.
				openUrlInBrowser(this, getString(R.string.os_invalid_redirect));
				break;
			case R.id.helpButton:
                AnalyticsTracker.trackAction("Mbl-myCarrier App Update Required Pg","/virtual/updaterequired",
                    "Body", "Having trouble updating?",null);
				openUrlInBrowser(this, "https://help.example/esupport/article.html#!/my-account/KM1048751");
				break;
			case R.id.upgradeButton:
                AnalyticsTracker.trackEvent("Mbl-myCarrier App Update Required Pg","/virtual/updaterequired",
                    "updateRequired","Update app","Body",
                    "Mbl-myCarrier_Login_Upgrade_Carrier_App_SUB", "0",
                    null,null);

				// The store page is opened first, then the request flag is saved.
				AppStoreLauncher.openStorePage(this);
				AppPreferences appPrefs = new AppPreferences(this);
				// Records that the user asked for the update.
				appPrefs.setAppUpdateRequested(true);
				break;
		}
	}
}

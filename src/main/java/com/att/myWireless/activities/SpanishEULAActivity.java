/*
 * Shows a Spanish-language interstitial with the action bar hidden. Its click handler records EULA
 * acceptance and the current version code, then continues to CheckEULAActivity.
 */
package com.att.myWireless.activities;

import android.os.Bundle;
import android.view.View;

import com.att.myWireless.R;
import com.att.myWireless.analytics.AnalyticsTracker;
import com.att.myWireless.data.AppPreferences;

public class SpanishEULAActivity extends BaseActivity implements View.OnClickListener{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spanish_eula);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        AnalyticsTracker.trackPage("/virtual/spanishinterstitial", "nativeLogin", "Mbl-myATT Spanish Unavailable Pg", null);
    }

    @Override
    public void onClick(View v) {
        // Any click accepts the EULA and stores the version code before the next activity starts.
        AppPreferences prefs = new AppPreferences(this);
        prefs.setEulaAccepted(true);
        prefs.setLastAppVersion(getVersionCode());
        startActivityAndFinish(this, CheckEULAActivity.class);
        // Runs after startActivityAndFinish has been called, since finishing does not end this
        // method.
        AnalyticsTracker.trackAction("Mbl-myATT Spanish Unavailable Pg", "/virtual/spanishinterstitial", "Body", "Continuar", null);
    }
}

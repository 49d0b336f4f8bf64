/*
 * Shows a one-time What's New screen, with a Spanish image when the device language is "es", and
 * then moves on to CheckEULAActivity. The fingerprint-prompt flag from the launching intent is
 * passed along unchanged, and the screen is marked seen before moving on.
 */
package com.att.myWireless.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.att.myWireless.R;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.util.Util;

public class WhatsNewActivity extends BaseActivity {

    private AppPreferences dataStore = null;
    boolean fingerprintPrompted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        dataStore = new AppPreferences(this);
        
        fingerprintPrompted = getIntent().getBooleanExtra("hasFingerprintBeenPrompted", false);
        
        setContentView(R.layout.activity_whats_new);

        if ("es".equals(Util.getDeviceLanguage())) {
            ImageView whatsNewImage = findViewById(R.id.whatsNewImage);
            whatsNewImage.setImageResource(R.drawable.whats_new_shoplander_es);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Every click continues, whichever view sent it.
     */
    public void handleClick(View v) {
        continueToEula();
    }

    private void continueToEula() {
        // Marked seen only on this path, so leaving with back does not record it.
        dataStore.setWhatsNewSeen(true);
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), CheckEULAActivity.class);
        intent.putExtra("hasFingerprintBeenPrompted", fingerprintPrompted);
        // Any pending deep link goes to the next screen, and finish keeps this one out of the back
        // stack.
        copyDeepLinkExtra(intent);
        startActivity(intent);
        finish();
    }
}

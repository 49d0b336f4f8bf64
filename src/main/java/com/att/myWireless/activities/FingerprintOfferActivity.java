/*
 * Decides at startup whether to show a fingerprint sign-in offer or go straight on to
 * CheckEULAActivity. If the offer has not been shown before, the OS fingerprint status picks one
 * of three panels in one layout: the offer panel, the add-a-fingerprint panel, or the enable
 * panel, which is reached only by tapping yes on the offer. Button taps write the user's choice to
 * AppPreferences and analytics, then goToEula marks the offer visited, starts CheckEULAActivity
 * and finishes. onBackPressed reads the fingerprint-available flag saved in onCreate to decide
 * which panel to return to from the enable panel.
 */
package com.att.myWireless.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.att.myWireless.R;
import com.att.myWireless.analytics.AnalyticsTracker;
import com.att.myWireless.data.AppPreferences;

public class FingerprintOfferActivity extends BaseActivity
{
	/**
	 * Set in onCreate before anything else runs; goToEula, onBackPressed and handleClick all read
	 * it.
	 */
	private AppPreferences prefs = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		prefs = new AppPreferences(this);

		// When the offer was already shown, no layout is set and the activity only forwards to the
		// EULA check.
		if (!prefs.hasFingerprintBeenOffered())
		{
			setContentView(R.layout.activity_fingerprint_offer);
			setActionBarEnabled(false);

			View fingerprintOfferLayout = findViewById(R.id.fingerPrintOfferLayout);
			View fingerprintEnableLayout = findViewById(R.id.fingerPrintOfferEnableLayout);
			View fingerprintAddPrint = findViewById(R.id.fingerPrintOfferAddPrintLayout);

			// Compared case-insensitively; a status matching none of the four branches skips the
			// offer without writing any preference.
			String fingerprintStatus = getFingerprintStatus();

			if (fingerprintStatus.equalsIgnoreCase("FINGERPRINT_OS_STATUS_AVAILABLE"))
			{
				// onBackPressed later reads this flag to choose between the offer and add-print
				// panels.
				prefs.setFingerprintAvailable(true);

				fingerprintOfferLayout.setVisibility(View.VISIBLE);
				fingerprintEnableLayout.setVisibility(View.GONE);
				fingerprintAddPrint.setVisibility(View.GONE);

                AnalyticsTracker.trackPage("/virtual/touchidintro", "", "Mbl-myCarrier TouchID Intro Pg", null);
			}
			else if (fingerprintStatus.equalsIgnoreCase("FINGERPRINT_OS_STATUS_NO_FINGERPRINT"))
			{
				prefs.setFingerprintAvailable(false);

				fingerprintOfferLayout.setVisibility(View.GONE);
				fingerprintEnableLayout.setVisibility(View.GONE);
				fingerprintAddPrint.setVisibility(View.VISIBLE);

                AnalyticsTracker.trackPage("/virtual/touchidintro", "", "Mbl-myCarrier TouchID Intro Pg", null);
			}
			else if (fingerprintStatus.equalsIgnoreCase("FINGERPRINT_OS_STATUS_NO_LOCK_SCREEN"))
			{
				// Unlike the no-hardware case, the offer is not marked done here, only
				// unavailable.
				prefs.setFingerprintAvailable(false);
				goToEula();
			}
			else if (fingerprintStatus.equalsIgnoreCase("FINGERPRINT_OS_STATUS_NO_HARDWARE"))
			{
				prefs.setFingerprintAvailable(false);
				// No hardware marks the offer both unavailable and done before leaving.
				prefs.setFingerprintOfferDone(true);

				goToEula();
			}
			else
			{
				goToEula();
			}
		}
		else
		{
			goToEula();
		}
	}

	/**
	 * Shared exit for every forward path: records the offer as visited, passes the deep-link extra
	 * on through copyDeepLinkExtra, and finishes so Back does not return here.
	 */
	private void goToEula()
	{
		prefs.setFingerprintOfferVisited(true);

		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), CheckEULAActivity.class);
		copyDeepLinkExtra(intent);
		startActivity(intent);
		finish();
	}

	@Override
	public void onBackPressed()
	{
		// Null when onCreate forwarded without setting the layout, which the check below allows
		// for.
		View fingerprintEnableLayout = findViewById(R.id.fingerPrintOfferEnableLayout);

		// From the enable screen, step back to the screen that was shown before it
		if (fingerprintEnableLayout != null && fingerprintEnableLayout.getVisibility() == View.VISIBLE)
		{
			View fingerprintOfferLayout = findViewById(R.id.fingerPrintOfferLayout);
			View fingerprintAddPrint = findViewById(R.id.fingerPrintOfferAddPrintLayout);

			fingerprintEnableLayout.setVisibility(View.GONE);
			// True returns to the offer panel, false to the add-print panel, mirroring what
			// onCreate showed.
			if(prefs.isFingerprintAvailable())
			{
				fingerprintAddPrint.setVisibility(View.GONE);
				fingerprintOfferLayout.setVisibility(View.VISIBLE);
			}
			else
			{
				fingerprintOfferLayout.setVisibility(View.GONE);
				fingerprintAddPrint.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			// Back from the offer or add-print panel closes the activity directly; goToEula is not
			// called, so no preference is written.
			finish();
		}
	}
	
	/**
	 * Dispatches on the tapped view's id. Only the yes button stays on this activity by swapping
	 * panels; every other id, known or not, ends in goToEula.
	 */
	public void handleClick(View view)
	{
		switch (view.getId())
		{
		case R.id.fingerprintIntroYes:
			View fingerprintOfferLayout = findViewById(R.id.fingerPrintOfferLayout);
			View fingerprintAddPrint = findViewById(R.id.fingerPrintOfferAddPrintLayout);
			View fingerprintEnableLayout = findViewById(R.id.fingerPrintOfferEnableLayout);

			fingerprintOfferLayout.setVisibility(View.GONE);
			fingerprintAddPrint.setVisibility(View.GONE);
			// A visible enable panel is what onBackPressed checks to step back instead of closing.
			fingerprintEnableLayout.setVisibility(View.VISIBLE);

            AnalyticsTracker.trackAction("Mbl-myCarrier TouchID Intro Pg", " /virtual/touchidintro", "Body",
                "Enable Fingerprint Access", null);
            AnalyticsTracker.trackPage("/virtual/touchidlegal", "", "Mbl-myCarrier TouchID Legal Pg", null);

			break;

		case R.id.fingerprintIntroNo:

            AnalyticsTracker.trackAction("Mbl-myCarrier TouchID Intro Pg", " /virtual/touchidintro", "Body",
                "No, thanks", null);
			prefs.setFingerprintOfferDone(true);
			goToEula();
			break;

		case R.id.fingerprintEnableSave:

            AnalyticsTracker.trackEvent("Mbl-myCarrier TouchID Legal Pg", "/virtual/touchidlegal", "",
                "Save", "Body", "Mbl-myCarrier_TouchID_Enable_SUB", null, null, null);
			prefs.setFingerprintOfferDone(true);
			// The only branch that turns fingerprint sign-in on; the other exits only mark the
			// offer done.
			prefs.setFingerprintEnabled(true);

			goToEula();
			break;

		case R.id.fingerprintEnableNotSave:

            AnalyticsTracker.trackAction("Mbl-myCarrier TouchID Legal Pg", "/virtual/touchidlegal", "Body",
                "Don't save", null);

			prefs.setFingerprintOfferDone(true);

			goToEula();
			break;
		case R.id.fingerprintIntroAddPrintContinue:
			prefs.setFingerprintOfferDone(true);

            AnalyticsTracker.trackAction("Mbl-myCarrier TouchID Intro Pg", " /virtual/touchidintro", "Body",
                "Continue", null);

			goToEula();
			break;

		// Unknown ids leave the screen without writing any preference.
		default:
			goToEula();
			break;
		}
	}
}

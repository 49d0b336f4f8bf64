/*
 * Runs a fingerprint check at startup: it generates a key, initialises a cipher, wraps it in a
 * CryptoObject, starts a FingerprintAuthHandler listening and shows a dialog with a cancel button.
 * Callbacks store the outcome in AppPreferences as a status string of authenticated,
 * unauthenticated or guest. Success, error and cancel all continue to CheckEULAActivity, while a
 * failed match stays here and shows a retry. Any setup failure turns fingerprint sign-in off and
 * moves on; the dialog, cipher and flag fields used here are inherited from BaseActivity.
 */
package com.att.myWireless.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.att.myWireless.R;
import com.att.myWireless.analytics.AnalyticsTracker;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.helpers.FingerprintAuthHandler;

public class FingerprintPromptActivity extends BaseActivity
{
	/**
	 * Read by the callbacks and the cancel listener after onCreate has set it.
	 */
	private AppPreferences prefs = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		prefs = new AppPreferences(this);
		setContentView(R.layout.fingerprint_prompt_activity);

		// The action bar may be absent depending on the theme, hence the null guard.
		if (getSupportActionBar() != null)
		{
			getSupportActionBar().hide();
		}

		startFingerprintAuth();
	}

	protected void startFingerprintAuth()
	{
		AppPreferences prefs = new AppPreferences(this);
		try
		{
			if (getFingerprintStatus().equalsIgnoreCase("FINGERPRINT_OS_STATUS_AVAILABLE"))
			{
				/* get the fingerprint manager */
				FingerprintManager lFingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);

				// The key must exist before the cipher is initialised; a false result disables
				// fingerprint and skips the prompt.
				generateFingerprintKey();
				boolean isInit = initFingerprintCipher();
				if (isInit)
				{
					// Binds the authentication attempt to the freshly initialised cipher.
					fingerprintCryptoObject = new FingerprintManager.CryptoObject(fingerprintCipher);
					final FingerprintAuthHandler hander = new FingerprintAuthHandler();
					hander.startListening(lFingerprintManager, fingerprintCryptoObject, FingerprintPromptActivity.this, false);
					fingerprintAuthRunning = true;
					showAuthPrompt(hander);
				}
				else
				{
					prefs.setFingerprintEnabled(false);
					goToEula();
				}
			}
			else
			{
				prefs.setFingerprintEnabled(false);
				goToEula();
			}
		}
		catch (Exception e)
		{
			prefs.setFingerprintEnabled(false);
			goToEula();
		}
	}

	@TargetApi(23)
	protected void showAuthPrompt(final FingerprintAuthHandler handler)
	{
        AnalyticsTracker.trackPage("/virtual/touchidauthenticate", "", "Mbl-myCarrier TouchID Authenticate Modal Pg", null);

		// Clears any earlier dialog so fingerprintDialog holds only the one being shown.
		dismissPrompt();

		fingerprintDialog = createFingerprintDialog();

		Button cancelOnPrompt = fingerprintDialog.findViewById(R.id.fingerprint_cancel_button);
		cancelOnPrompt.setOnClickListener
				(
						new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								// Cancel records guest status, logs out any current session and
								// stops the sensor listener before leaving.
								prefs.setFingerprintStatus("guest");
								if (ServiceLocator.getInstance().isLoggedIn())
								{
									logout();
								}
								handler.stopListening();
								dismissPrompt();
								goToEula();
							}
						}
				);
		fingerprintDialog.show();
	}

	private void dismissPrompt()
	{
		// Nulled after dismissal so repeated calls do nothing.
		if (fingerprintDialog != null)
		{
			fingerprintDialog.dismiss();
			fingerprintDialog = null;
		}
	}

	@Override
	public void onFingerprintPromptResult(boolean matches)
	{
		// Success path: clears the fallback and running or error flags, stores authenticated and
		// closes the dialog before continuing.
		setFingerprintFallback(false);
		fingerprintAuthRunning = false;
		fingerprintErrorShown = false;
		prefs.setFingerprintStatus("authenticated");
		dismissPrompt();

		goToEula();
	}

	@Override
	public void onFingerprintAuthError()
	{
		// An authentication error sets fallback and guest status and leaves without offering a
		// retry.
		setFingerprintFallback(true);
		prefs.setFingerprintStatus("guest");
		goToEula();
	}

	@Override
	public void onFingerprintAuthFailed()
	{
		// A failed match counts the failure and stays on this screen; the dialog and listener keep
		// running for the retry.
		fingerprintFailureCount++;
		setFingerprintFallback(true);
		fingerprintSucceeded = false;
		prefs.setFingerprintStatus("unauthenticated");
		showFingerprintRetry();
	}

	private void goToEula()
	{
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), CheckEULAActivity.class);
		// Each exit route from this activity goes through here, so the flag is always set to true.
		intent.putExtra("hasFingerprintBeenPrompted", true);
		copyDeepLinkExtra(intent);
		startActivity(intent);
		finish();
	}
}

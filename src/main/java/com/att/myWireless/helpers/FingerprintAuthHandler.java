package com.att.myWireless.helpers;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.att.myWireless.activities.BaseActivity;

/**
 * Listens to the fingerprint sensor for one screen and tells the screen how it went: a match, a
 * finger that was not recognised, or an error that ends the listening. Stopping it on purpose tells
 * the screen nothing.
 */
public class FingerprintAuthHandler extends FingerprintManager.AuthenticationCallback {

	private CancellationSignal cancellationSignal;
	private BaseActivity activity;
	private boolean updating = false;
	private boolean stopped = false;

	/**
	 * @param reauth true when a signed-in user confirms again rather than signing in
	 */
	public void startListening(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject,
			BaseActivity activity, boolean reauth) {
		this.activity = activity;
		cancellationSignal = new CancellationSignal();
		stopped = false;
		manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
	}

	public void stopListening() {
		if (cancellationSignal != null) {
			stopped = true;
			cancellationSignal.cancel();
			cancellationSignal = null;
		}
	}

	/** Whether the user changes the setting from the settings screen (rather than turning it on). */
	public boolean isUpdating() {
		return updating;
	}

	public void setUpdating(boolean updating) {
		this.updating = updating;
	}

	@Override
	public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
		activity.onFingerprintPromptResult(true);
	}

	@Override
	public void onAuthenticationFailed() {
		activity.onFingerprintAuthFailed();
	}

	@Override
	public void onAuthenticationError(int errorCode, CharSequence errString) {
		if (!stopped) {
			activity.onFingerprintAuthError();
		}
	}
}

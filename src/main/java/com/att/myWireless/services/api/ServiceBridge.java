package com.att.myWireless.services.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.att.myWireless.model.AuthTxn;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.services.LongRunningServiceStatus;
import com.att.myWireless.services.login.LoginResultCode;

/**
 * The login screen's view of the login service: the sign-in it last ran (its transaction and the
 * status the service answered), and where the screen goes next from that status.
 */
public class ServiceBridge {

	private AuthTxn authTxn;
	private LongRunningServiceStatus serviceStatus;

	public ServiceBridge(Context context, Activity activity) {
	}

	/** The last sign-in, or null before one ran. */
	public AuthTxn getAuthTxn() {
		return authTxn;
	}

	/** What the service answered for the last sign-in, or null before one ran. */
	public LongRunningServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	/**
	 * A sign-in that failed or never answered ends in the error result; a signed-in user whose
	 * password is not saved yet is asked to save it; everyone else lands on the first page.
	 */
	public LoginResultCode getNextScreen(UserSession session, Activity activity) {
		if (serviceStatus == null || !serviceStatus.getSuccess()) {
			return LoginResultCode.EXCEPTION_RESULT;
		}
		if (session != null && !session.isPasswordSaved()) {
			return LoginResultCode.SAVED_PASSWORD_SCREEN;
		}
		return LoginResultCode.LANDING_PAGE_REDIRECT;
	}

	/** A status comes with an alert for the user when it has a title to show. */
	public boolean shouldShowAlert(String title) {
		return !TextUtils.isEmpty(title);
	}
}

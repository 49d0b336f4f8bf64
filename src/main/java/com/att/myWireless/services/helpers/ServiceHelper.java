package com.att.myWireless.services.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

import com.att.myWireless.MyATT;
import com.att.myWireless.common.DeviceInfo;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.login.PushTokenKeeper;
import com.att.myWireless.model.AuthTxn;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.services.LongRunningServiceStatus;
import com.att.myWireless.services.ResultListener;
import com.att.myWireless.services.login.LoginResultCode;

/**
 * The screens' helper for the background services: it hears their results for the activity that
 * made it, ends the services' session on sign-out, and tells the device's name, ids and push token and
 * whether the device's notification record was brought up to date.
 */
public class ServiceHelper extends BaseServiceHelper {

	private final Activity activity;
	/** The sign-in the screen is going through. */
	private final AuthTxn authTxn = new AuthTxn();

	public ServiceHelper(Context context, Activity activity) {
		this.activity = activity;
	}

	@Override
	protected void onServiceResult(int resultCode, Bundle resultData, ResultListener listener) {
		if (listener != null && !activity.isFinishing()) {
			listener.onResult(resultCode, resultData);
		}
	}

	/** The sign-in the screen is going through, once it has opened the account (see getServiceStatus). */
	public AuthTxn getAuthTxn() {
		UserSession signIn = UserSession.getInstance().getAccount();
		if (signIn != null) {
			authTxn.signedIn(signIn);
		}
		return authTxn;
	}

	/**
	 * How the sign-in the screen is going through ended, null before it has: the sign-in SDK answers
	 * it with the account it opened for the background services (UserSession's account), whose user
	 * it answers for, successful once it holds a session. The status answers the request that
	 * session's tag names; a session is tagged at its first answer.
	 */
	public LongRunningServiceStatus getServiceStatus() {
		UserSession signIn = UserSession.getInstance().getAccount();
		if (signIn == null) {
			return null;
		}
		if (TextUtils.isEmpty(signIn.getRequestTag())) {
			signIn.setRequestTag(UUID.randomUUID().toString());
		}
		LongRunningServiceStatus status = new LongRunningServiceStatus();
		status.setRequestId(signIn.getRequestTag());
		status.setUserId(signIn.getUserId());
		status.setSuccess(!TextUtils.isEmpty(signIn.getSessionToken()));
		return status;
	}

	/** Where a sign-in goes next: on to the account once it holds a session, else it failed. */
	public LoginResultCode getNextScreen(UserSession session, Activity activity) {
		return TextUtils.isEmpty(session.getSessionToken()) ? LoginResultCode.EXCEPTION_RESULT : LoginResultCode.LANDING_PAGE_REDIRECT;
	}

	/** A status with a title is an alert for the user. */
	public boolean shouldShowAlert(String title) {
		return !TextUtils.isEmpty(title);
	}

	/** Signs the background services out: they act for no account until the next sign-in. */
	public static void resetSession() {
		UserSession.getInstance().setAccount(null);
	}

	/** The name the user gave this device, or null when it has none. */
	public static String getDeviceName(Context context) {
		return Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
	}

	/** The id this device goes by now. */
	public static String getCurrentDeviceId() {
		return DeviceInfo.getDeviceId();
	}

	/** The id this device was registered with at its first start, or null. */
	public static String getRegisteredDeviceId(Context context) {
		return new AppPreferences(context).getDeviceId();
	}

	public static boolean isDeviceNotificationUpdated() {
		return deviceNotification().getBoolean("updated", false);
	}

	public static void setDeviceNotificationUpdated(boolean updated) {
		deviceNotification().edit().putBoolean("updated", updated).apply();
	}

	/** A new push token: the device's notification record is to be brought up to date again. */
	public static void onNewPushToken() {
		setDeviceNotificationUpdated(false);
	}

	/** This device's push token, as the last token refresh gave it ("" before any). */
	public static String getDeviceInfo(Context context) {
		return PushTokenKeeper.getPushToken();
	}

	private static SharedPreferences deviceNotification() {
		return MyATT.getAppContext().getSharedPreferences("DeviceNotification", Context.MODE_PRIVATE);
	}
}

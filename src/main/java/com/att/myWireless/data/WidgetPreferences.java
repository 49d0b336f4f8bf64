package com.att.myWireless.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.att.myWireless.data.login.AccountType;

/**
 * The home-screen widget's settings, kept in their own SharedPreferences file: the account and line
 * it shows and the login that asks for them (its password encrypted in a file of its own), the last
 * usage answer it drew ("lastUpdate", or the "widgetError" marker) and the last widget settings
 * answer ("lastUpdateSwp").
 */
public class WidgetPreferences {

	static final String FILE_NAME = "WidgetPreferences";

	private static final String LAST_UPDATE = "lastUpdate";
	private static final String LAST_UPDATE_SWP = "lastUpdateSwp";
	private static final String ACCOUNT_NUMBER = "accountNumber";
	private static final String SUBSCRIBER_NUMBER = "subscriberNumber";
	private static final String ACCOUNT_TYPE = "accountType";
	private static final String USER_ID = "userId";
	private static final String PASSWORD = "password";
	private static final String LOGIN_ID = "loginId";
	private static final String AUTH_TOKEN = "authToken";

	private final Context context;
	private final SharedPreferences preferences;

	public WidgetPreferences(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		this.context = context.getApplicationContext();
	}

	/**
	 * The password's file: kept encrypted beside this one, as LoginPreferences keeps the saved
	 * password; the plain file serves when no key store can be had.
	 */
	private SharedPreferences passwordPreferences() {
		try {
			return EncryptedSharedPreferences.create(context, FILE_NAME + "_password",
					new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
					EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
					EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
		} catch (Exception exception) {
			return preferences;
		}
	}

	private void put(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	private String get(String key) {
		return preferences.getString(key, "");
	}

	/** The last usage answer the widget drew, or "widgetError". */
	public String getLastUpdate() {
		return get(LAST_UPDATE);
	}

	public void setLastUpdate(String json) {
		put(LAST_UPDATE, json);
	}

	public void saveWidgetJson(String json) {
		setLastUpdate(json);
	}

	public void setWidgetData(String json) {
		setLastUpdate(json);
	}

	/** The last widget settings answer: the login's accounts, or a marker of why there are none. */
	public String getLastUpdateSwp() {
		return get(LAST_UPDATE_SWP);
	}

	public void setWidgetSettingsResponse(String response) {
		put(LAST_UPDATE_SWP, response);
	}

	public String getAccountNumber() {
		return get(ACCOUNT_NUMBER);
	}

	public void setAccountNumber(String accountNumber) {
		put(ACCOUNT_NUMBER, accountNumber);
	}

	public String getSubscriberNumber() {
		return get(SUBSCRIBER_NUMBER);
	}

	public void setSubscriberNumber(String subscriberNumber) {
		put(SUBSCRIBER_NUMBER, subscriberNumber);
	}

	/** The wireless line shown. */
	public String getLineNumber() {
		return getSubscriberNumber();
	}

	/** The U-verse account shown, or "" when the widget shows a wireless line. */
	public String getUverseAccountNumber() {
		return getAccountType() == AccountType.Uverse ? getAccountNumber() : "";
	}

	public AccountType getAccountType() {
		return AccountType.valueOf(preferences.getString(ACCOUNT_TYPE, AccountType.Wireless.name()));
	}

	public void setAccountType(AccountType accountType) {
		put(ACCOUNT_TYPE, accountType.name());
	}

	public String getUserId() {
		return get(USER_ID);
	}

	public void setUserId(String userId) {
		put(USER_ID, userId);
	}

	public String getPassword() {
		return passwordPreferences().getString(PASSWORD, "");
	}

	public void setPassword(String password) {
		passwordPreferences().edit().putString(PASSWORD, password).apply();
	}

	/** The login whose accounts the settings screen last listed. */
	public String getLoginId() {
		return get(LOGIN_ID);
	}

	public void setLoginId(String loginId) {
		put(LOGIN_ID, loginId);
	}

	/** The token of that login, which the widget's usage requests carry when the login keeps no password. */
	public String getAuthToken() {
		return get(AUTH_TOKEN);
	}

	public void setAuthToken(String authToken) {
		put(AUTH_TOKEN, authToken);
	}
}

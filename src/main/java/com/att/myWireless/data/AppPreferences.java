package com.att.myWireless.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.att.myWireless.model.UserSession;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's own settings, kept in one SharedPreferences file so they last across launches: the
 * EULA and upgrade state, the fingerprint offer and login state, the location prompt, the device
 * and advertising ids, and the versions the React Native bundle reports.
 */
public class AppPreferences {

	static final String FILE_NAME = "AppPreferences";

	private static final String EULA_ACCEPTED = "eulaAccepted";
	private static final String EULA_ACCEPTANCE_REQUIRED = "eulaAcceptanceRequired";
	private static final String LAST_APP_VERSION = "lastAppVersion";
	private static final String LOWEST_SUPPORTED_VERSION = "lowestSupportedVersion";
	private static final String UPGRADE_DATE = "upgradeDate";
	private static final String UPDATE_PROMPT_SHOWN = "updatePromptShown";
	private static final String UPDATE_PROMPT_COUNT = "updatePromptCount";
	private static final String UPGRADE_PROMPT_VERSION = "upgradePromptVersion";
	private static final String APP_UPDATE_REQUESTED = "appUpdateRequested";
	private static final String HAS_LOGGED_IN = "hasLoggedIn";
	private static final String WHATS_NEW_SEEN = "whatsNewSeen";
	private static final String MERGE_ID_ENABLED = "mergeIdEnabled";
	private static final String FINGERPRINT_AVAILABLE = "fingerprintAvailable";
	private static final String FINGERPRINT_ENABLED = "fingerprintEnabled";
	private static final String FINGERPRINT_STATUS = "fingerprintStatus";
	private static final String FINGERPRINT_OFFER_DONE = "fingerprintOfferDone";
	private static final String FINGERPRINT_OFFER_VISITED = "fingerprintOfferVisited";
	private static final String LOCATION_PROMPT_SHOWN = "locationPromptShown";
	private static final String LOCATION_SERVICES_ENABLED = "locationServicesEnabled";
	private static final String DENIED_PERMISSIONS = "deniedPermissions";
	private static final String BARCODE_PREVIEW_SHOWN = "barcodePreviewShown";
	private static final String SHOP_LANDER_FLAG = "shopLanderFlag";
	private static final String DEVICE_ID = "deviceId";
	private static final String ADVERTISING_ID = "advertisingId";
	private static final String RN_VERSION = "rnVersion";
	private static final String RN_VERSION_DISPLAY = "rnVersionDisplay";
	private static final String SAVED_ACCOUNTS = "savedAccounts";

	private final SharedPreferences preferences;

	public AppPreferences(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	private void put(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

	private void put(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	public void setEulaAccepted(boolean accepted) {
		put(EULA_ACCEPTED, accepted);
	}

	/**
	 * Asked for until the user accepts the EULA once.
	 */
	public boolean isEulaAcceptanceRequired() {
		return preferences.getBoolean(EULA_ACCEPTANCE_REQUIRED, true);
	}

	public void setEulaAcceptanceRequired(boolean required) {
		put(EULA_ACCEPTANCE_REQUIRED, required);
	}

	/**
	 * The version code the app last ran as, 0 before the first run.
	 */
	public int getLastAppVersion() {
		return preferences.getInt(LAST_APP_VERSION, 0);
	}

	public void setLastAppVersion(int versionCode) {
		preferences.edit().putInt(LAST_APP_VERSION, versionCode).apply();
	}

	public int getLowestSupportedVersion() {
		return preferences.getInt(LOWEST_SUPPORTED_VERSION, 0);
	}

	public void setUpgradeDate(long dateInMs) {
		preferences.edit().putLong(UPGRADE_DATE, dateInMs).apply();
	}

	public void setUpdatePromptShown(boolean shown) {
		put(UPDATE_PROMPT_SHOWN, shown);
	}

	public void setUpdatePromptCount(int count) {
		preferences.edit().putInt(UPDATE_PROMPT_COUNT, count).apply();
	}

	/** The app version the upgrade prompt was last shown for. */
	public void setUpgradePromptVersion(String version) {
		put(UPGRADE_PROMPT_VERSION, version);
	}

	public void setAppUpdateRequested(boolean requested) {
		put(APP_UPDATE_REQUESTED, requested);
	}

	public void setHasLoggedIn(boolean loggedIn) {
		put(HAS_LOGGED_IN, loggedIn);
	}

	public boolean hasSeenWhatsNew() {
		return preferences.getBoolean(WHATS_NEW_SEEN, false);
	}

	public void setWhatsNewSeen(boolean seen) {
		put(WHATS_NEW_SEEN, seen);
	}

	public boolean isMergeIdEnabled() {
		return preferences.getBoolean(MERGE_ID_ENABLED, false);
	}

	public void setMergeIdEnabled(boolean enabled) {
		put(MERGE_ID_ENABLED, enabled);
	}

	public boolean isFingerprintAvailable() {
		return preferences.getBoolean(FINGERPRINT_AVAILABLE, false);
	}

	public void setFingerprintAvailable(boolean available) {
		put(FINGERPRINT_AVAILABLE, available);
	}

	/**
	 * Whether the user chose to sign in with a fingerprint.
	 */
	public boolean isFingerprintEnabled() {
		return preferences.getBoolean(FINGERPRINT_ENABLED, false);
	}

	public void setFingerprintEnabled(boolean enabled) {
		put(FINGERPRINT_ENABLED, enabled);
	}

	/**
	 * "authenticated", "unauthenticated" or "guest": the login state of the fingerprint sign-in.
	 */
	public void setFingerprintStatus(String status) {
		put(FINGERPRINT_STATUS, status);
	}

	public boolean hasFingerprintBeenOffered() {
		return preferences.getBoolean(FINGERPRINT_OFFER_DONE, false);
	}

	public void setFingerprintOfferDone(boolean done) {
		put(FINGERPRINT_OFFER_DONE, done);
	}

	public void setFingerprintOfferVisited(boolean visited) {
		put(FINGERPRINT_OFFER_VISITED, visited);
	}

	public boolean isLocationPromptShown() {
		return preferences.getBoolean(LOCATION_PROMPT_SHOWN, false);
	}

	public void setLocationPromptShown(boolean shown) {
		put(LOCATION_PROMPT_SHOWN, shown);
	}

	public void setLocationServicesEnabled(boolean enabled) {
		put(LOCATION_SERVICES_ENABLED, enabled);
	}

	/**
	 * The permissions the user turned down, as recorded by the permission prompts.
	 */
	public Set<String> getDeniedPermissions() {
		return new HashSet<String>(preferences.getStringSet(DENIED_PERMISSIONS, new HashSet<String>()));
	}

	public boolean isBarcodePreviewShown() {
		return preferences.getBoolean(BARCODE_PREVIEW_SHOWN, false);
	}

	public void setShopLanderFlag(boolean flag) {
		put(SHOP_LANDER_FLAG, flag);
	}

	public String getDeviceId() {
		return preferences.getString(DEVICE_ID, null);
	}

	public void setDeviceId(String deviceId) {
		put(DEVICE_ID, deviceId);
	}

	public void setAdvertisingId(String advertisingId) {
		put(ADVERTISING_ID, advertisingId);
	}

	public void setRnVersion(String version) {
		put(RN_VERSION, version);
	}

	public void setRnVersionDisplay(String version) {
		put(RN_VERSION_DISPLAY, version);
	}

	// the login screen's settings

	public String getLastLoginId() {
		return preferences.getString("lastLoginId", null);
	}

	public void setLastLoginId(String value) {
		put("lastLoginId", value);
	}

	public String getLoginState() {
		return preferences.getString("loginState", null);
	}

	public void setLoginState(String value) {
		put("loginState", value);
	}

	public String getPushOptInContent() {
		return preferences.getString("pushOptInContent", null);
	}

	public String getTouchIdAuthType() {
		return preferences.getString("touchIdAuthType", null);
	}

	public String getTwoFactorKey() {
		return preferences.getString("twoFactorKey", null);
	}

	public boolean isAccountListMerged() {
		return preferences.getBoolean("accountListMerged", false);
	}

	public void setAccountListMerged(boolean value) {
		put("accountListMerged", value);
	}

	public boolean isCboEnabled() {
		return preferences.getBoolean("cboEnabled", false);
	}

	public boolean isAutoLoginEnabled() {
		return preferences.getBoolean("autoLoginEnabled", false);
	}

	/** The account number the login screen last selected. */
	public void setLastAccountNumber(String value) {
		put("lastAccountNumber", value);
	}

	public boolean isMergeNetworkDismissed() {
		return preferences.getBoolean("mergeNetworkDismissed", false);
	}

	public boolean isMergeNetworkPromptShown() {
		return preferences.getBoolean("mergeNetworkPromptShown", false);
	}

	public void setMergeNetworkPromptShown(boolean value) {
		put("mergeNetworkPromptShown", value);
	}

	public boolean isClearMksPending() {
		return preferences.getBoolean("clearMksPending", false);
	}

	public void setClearMksPending(boolean value) {
		put("clearMksPending", value);
	}

	public boolean isSavePasswordEnabled() {
		return preferences.getBoolean("savePasswordEnabled", false);
	}

	public boolean isVisionBarcodeEnabled() {
		return preferences.getBoolean("visionBarcodeEnabled", false);
	}

	/** The login id whose accounts overview was last loaded, or null. */
	public String getSelectedAccountId() {
		return preferences.getString("selectedAccountId", null);
	}

	public void setSelectedAccountId(String value) {
		put("selectedAccountId", value);
	}

	public void setTermsLinkLabel(String value) {
		put("termsLinkLabel", value);
	}

	public void setTermsVerbiage(String value) {
		put("termsVerbiage", value);
	}

	public void setTermsId(String value) {
		put("termsId", value);
	}

	public void setTermsKey(String value) {
		put("termsKey", value);
	}

	public void setAlreadyBeenHere(boolean value) {
		put("alreadyBeenHere", value);
	}

	/** Whether the last sign-in went all the way through (the widget uses only a finished one). */
	public boolean isLoginCompleted() {
		return preferences.getBoolean("loginCompleted", false);
	}

	public void setLoginCompleted(boolean value) {
		put("loginCompleted", value);
	}

	public void setMergeFailed(boolean value) {
		put("mergeFailed", value);
	}

	public void setMergeIdBannerDismissed(boolean value) {
		put("mergeIdBannerDismissed", value);
	}

	public void setShowPushOptIn(boolean value) {
		put("showPushOptIn", value);
	}

	public String getAdvertisingId() {
		return preferences.getString(ADVERTISING_ID, null);
	}

	public long getLoginDataTimestamp() {
		return preferences.getLong("loginDataTimestamp", 0L);
	}

	public void setLoginDataTimestamp(long timestamp) {
		preferences.edit().putLong("loginDataTimestamp", timestamp).apply();
	}

	public void saveCiamData(String data) {
		put("ciamData", data);
	}

	public void setCiamDataCookie(String cookie) {
		put("ciamDataCookie", cookie);
	}

	/**
	 * The accounts saved on this device by the login screen, in the order they were first saved;
	 * one per login id (ignoring case).
	 */
	public List<UserSession> getAccounts() {
		String json = preferences.getString(SAVED_ACCOUNTS, null);
		List<UserSession> accounts = json == null ? null
				: new Gson().fromJson(json, new TypeToken<List<UserSession>>() {}.getType());
		return accounts == null ? new ArrayList<>() : accounts;
	}

	/** Saves the account in place of the saved one with its login id, or adds it. */
	public void saveAccount(UserSession account) {
		List<UserSession> accounts = getAccounts();
		int index = indexOf(accounts, account.getLoginId());
		if (index >= 0) {
			accounts.set(index, account);
		} else {
			accounts.add(account);
		}
		putAccounts(accounts);
	}

	public void removeAccount(UserSession account) {
		removeAccount(account.getLoginId());
	}

	public void removeAccount(String loginId) {
		List<UserSession> accounts = getAccounts();
		int index = indexOf(accounts, loginId);
		if (index >= 0) {
			accounts.remove(index);
			putAccounts(accounts);
		}
	}

	/** An account that an earlier version kept under its own name ("uverse", "preferences"), or an empty one. */
	public UserSession readAccount(String name) {
		String json = preferences.getString(name, null);
		return json == null ? new UserSession() : new Gson().fromJson(json, UserSession.class);
	}

	public boolean hasSavedLogins() {
		return !getAccounts().isEmpty();
	}

	public boolean hasSavedPasswords() {
		for (UserSession account : getAccounts()) {
			if (account.isPasswordSaved()) {
				return true;
			}
		}
		return false;
	}

	private static int indexOf(List<UserSession> accounts, String loginId) {
		for (int i = 0; i < accounts.size(); i++) {
			String id = accounts.get(i).getLoginId();
			if (id == null ? loginId == null : id.equalsIgnoreCase(loginId)) {
				return i;
			}
		}
		return -1;
	}

	private void putAccounts(List<UserSession> accounts) {
		put(SAVED_ACCOUNTS, new Gson().toJson(accounts));
	}
}

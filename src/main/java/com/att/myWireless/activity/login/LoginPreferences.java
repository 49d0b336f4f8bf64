/*
 * Keeps the saved login fields for one account name in a private SharedPreferences file named by
 * keyReference, and keeps the saved password apart in an EncryptedSharedPreferences file named
 * keyReference plus "_password". Password reads and writes go through passwordPreferences and
 * every other key goes through the plain file. Each setter writes its one key with commit, so the
 * value is on disk when the call returns.
 */
package com.att.myWireless.activity.login;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

public class LoginPreferences {
	/**
	 * Plain file that holds the save-password flag, wireless number, domain and login mode.
	 */
	private SharedPreferences sharedPreferences = null;
	/**
	 * Either the encrypted password file or, when creating it threw, the very same object as
	 * sharedPreferences, in which case the password is stored under "savedPassword" in the plain
	 * file.
	 */
	private SharedPreferences passwordPreferences = null;
	/**
	 * These key strings match those in Preferences, so both classes read and write the same
	 * entries when given the same file name.
	 */
	private static final String SAVED_PASSWORD = "savedPassword";
	private static final String SAVE_PASSWORD = "savePassword";
	private static final String SAVED_WIRELESSNUM = "savedWirelessNum";
	private static final String SAVED_DOMAIN = "saveDomain";
	private static final String SAVED_LOGINMODE = "loginMode";

	public LoginPreferences(Activity activity, String keyReference) {
		sharedPreferences = activity
				.getSharedPreferences(keyReference, Activity.MODE_PRIVATE);
		// The password is kept encrypted in a file of its own beside this one (so the keys it stores
		// don't count in Preferences.hasData), under the master key PreferencesStore uses; like
		// PreferencesStore, the plain file serves when no key store can be had.
		passwordPreferences = sharedPreferences;
		try {
			// AES256_SIV encrypts key names deterministically so a name can still be looked up,
			// while AES256_GCM encrypts the values.
			passwordPreferences = EncryptedSharedPreferences.create(activity, keyReference + "_password",
					new MasterKey.Builder(activity).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
					EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
					EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
		} catch (Exception exception) {
			// the plain file set above stays
		}
	}
	public String getSavedPassword() {
		// Returns null when no password has been saved.
		return passwordPreferences.getString(SAVED_PASSWORD, null);
	}
	public boolean isSavePassword() {
		return sharedPreferences.getBoolean(SAVE_PASSWORD, false);
	}
	public String getSavedWirelessNum() {
		return sharedPreferences.getString(SAVED_WIRELESSNUM, null);
	}
	public String getSavedDomain() {
		return sharedPreferences.getString(SAVED_DOMAIN, null);
	}

	public void setSavedPassword(String password) {
		SharedPreferences.Editor preferencesEditor = passwordPreferences.edit();
		preferencesEditor.putString(SAVED_PASSWORD, password);
		// A null password removes the key, since putString with null acts as remove.
		preferencesEditor.commit();
	}
	public String getSavedLoginType() {
		return sharedPreferences.getString(SAVED_LOGINMODE, null);
	}

	/**
	 * Writes the same "loginMode" key that Preferences.setSavedLoginMode writes.
	 */
	public void setSavedLoginType(String type) {
		SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
		preferencesEditor.putString(SAVED_LOGINMODE, type);
		preferencesEditor.commit();

	}

	public void setSavedWirelessNum(String wirelessNum) {
		SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
		preferencesEditor.putString(SAVED_WIRELESSNUM, wirelessNum);
		preferencesEditor.commit();
	}

	public void setSavePassword(boolean isSavePassword) {
		SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
		preferencesEditor.putBoolean(SAVE_PASSWORD, isSavePassword);
		preferencesEditor.commit();
	}

	public void setSavedDomain(String domain) {
		SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
		preferencesEditor.putString(SAVED_DOMAIN, domain);
		preferencesEditor.commit();
	}
}

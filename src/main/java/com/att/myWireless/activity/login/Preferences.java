/*
 * Chooses a preferences file from an account-type reference and reads and writes login fields in
 * it, handing the password to a LoginPreferences built on the same file name. A caller can use
 * hasData to tell whether anything has been stored yet, and getIsFirstTime to check a first-run
 * flag that is true until it is set otherwise.
 */
package com.att.myWireless.activity.login;

import android.app.Activity;
import android.content.SharedPreferences;

import com.att.myWireless.data.login.AccountType;

import java.util.Map;

public class Preferences {
	private SharedPreferences sharedPreferences = null;
	private LoginPreferences passwordPreferences = null;
	private static final String SAVE_PASSWORD = "savePassword";
	private static final String SAVED_WIRELESSNUM = "savedWirelessNum";
	private static final String SAVED_DOMAIN = "saveDomain";
	private static final String SAVED_LOGINMODE = "loginMode";
	private static final String SAVED_ISFIRSTTIME = "isFirstTime";

	/**
	 * Null or the Wireless type maps to "preferences" and the Uverse type maps to "uverse", while
	 * any other string is used as the file name as it stands; for example, a Uverse account stores
	 * its password in "uverse_password".
	 */
	public Preferences(Activity activity, String keyReference) {
		String name = keyReference;
		if (keyReference == null
				|| keyReference.equals(AccountType.Wireless.toString())) {
			name = "preferences";
		} else if (keyReference.equals(AccountType.Uverse.toString())) {
			name = "uverse";
		}
		sharedPreferences = activity.getSharedPreferences(name, Activity.MODE_PRIVATE);
		// The password is kept by LoginPreferences, encrypted in a file of its own beside this one.
		passwordPreferences = new LoginPreferences(activity, name);
	}

	/**
	 * Counts any key in the plain file, including isFirstTime, so calling setIsFirstTime alone
	 * makes this return true; an exception while reading yields false.
	 */
	public boolean hasData() {
		boolean isSuccess = false;
		try {
			Map<String, ?> all = sharedPreferences.getAll();
			if (sharedPreferences != null && all != null && all.size() > 0) {
				return true;
			} else {
				return false;
			}
		} catch (Exception exception) {
			// any failure reading the preferences counts as no data
		}

		return isSuccess;
	}

	/**
	 * Reads from the encrypted file, or from the plain file when LoginPreferences fell back to it.
	 */
	public String getSavedPassword() {
		return passwordPreferences.getSavedPassword();
	}
	
	/**
	 * Defaults to false, so a file with nothing saved does not offer to fill in a password.
	 */
	public boolean isSavePassword() {
		return sharedPreferences.getBoolean(SAVE_PASSWORD, false);
	}
	public String getSavedWirelessNum() {
		return sharedPreferences.getString(SAVED_WIRELESSNUM, null);
	}
	public String getSavedDomain() {
		return sharedPreferences.getString(SAVED_DOMAIN, null);
	}
	public String getSavedLoginMode() {
		return sharedPreferences.getString(SAVED_LOGINMODE, null);
	}

	public void setSavedLoginMode(String mode) {
		SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
		preferencesEditor.putString(SAVED_LOGINMODE, mode);
		preferencesEditor.commit();
	}

	public void setSavedPassword(String password) {
		// Passing null removes the saved password.
		passwordPreferences.setSavedPassword(password);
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

	public void setIsFirstTime(boolean isFirstTime) {
		SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
		preferencesEditor.putBoolean(SAVED_ISFIRSTTIME, isFirstTime);
		preferencesEditor.commit();
	}
	
	public void setSavedDomain(String domain){
		SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
		preferencesEditor.putString(SAVED_DOMAIN, domain);
		preferencesEditor.commit();
	}

	public boolean getIsFirstTime() {
		// Defaults to true, so a new or cleared file reports a first run until
		// setIsFirstTime(false) is stored.
		return sharedPreferences.getBoolean(SAVED_ISFIRSTTIME, true);
	}
}

/*
 * Keeps up to two remembered logins, most recent first, in an in-memory array that mirrors
 * per-slot LoginPreferences stored under the keys "saveLoginDetails0" and "saveLoginDetails1". It
 * also keeps a few flags in a private store named "preferences". The constructor loads both slots
 * and then compacts the array with resync. saveLoginDetails and deleteLoginDetails change the
 * array through removeSavedObject, resync and insertUIDate, then call syncPreferences to write
 * every slot back. getSavedLogins bypasses the array and reads the slots directly.
 */
package com.att.myWireless.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * This is base shared preference class to store login details.
 * 
 */
class AttSharedPreference {
	private Activity activity = null;
	private SharedPreferences sharedPreferences = null;
	/**
	 * Has length 2 after construction. After every resync or insert, entries with a login ID are
	 * packed at the front and index 0 holds the most recently saved login.
	 */
	private LoginUIData[] saveLogins = null;

	// Saved preferences key references.
	private static final String SAVED_ISFIRSTTIME = "isFirstTime";
	private static final String SAVED_LASTLOGIN = "savedLastLogin";
	private static final String SHOW_USERNAME_HELPER = "showUsernameHelper";

	public AttSharedPreference(Activity activity) {
		this.activity = activity;
		// This store holds only the first-time, last-login-mode and username-helper flags; the
		// login slots are read and written through LoginPreferences.
		sharedPreferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		saveLogins = new LoginUIData[2];
		LoginUIData loginUiData = null;
		String saveLoginKey = null;
		for (int index = 0; index < 2; index++) {
			saveLoginKey = "saveLoginDetails" + index;
			// getSavedLoginUIDetails never returns null, so an empty slot comes back as an object
			// with a null login ID, which resync below drops.
			loginUiData = getSavedLoginUIDetails(saveLoginKey);

			saveLogins[index] = loginUiData;

			Logger.log("", "***** Assigning UI data from pref. KEY: " + saveLoginKey);
			printUIData(loginUiData);
		}
		// Compacts what was loaded, so if slot 0 is empty and slot 1 holds A, the array becomes
		// [A, null].
		resync();
	}

	/**
	 * This method is save Shared preferences isFirstTime value.
	 * 
	 * @param isFirstTime
	 *            isFirstTime.
	 */
	public void setIsFirstTime(boolean isFirstTime) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(SAVED_ISFIRSTTIME, isFirstTime);
		// commit writes synchronously, so the value is already stored when this method returns.
		editor.commit();
	}

	/**
	 * This method is to get saved isFirstTime value.
	 * 
	 * @return isFirstTime, true if never saved
	 */
	public boolean getIsFirstTime() {
		// Defaults to true, so a store that has never been written reports first time until
		// setIsFirstTime(false) is called.
		return sharedPreferences.getBoolean(SAVED_ISFIRSTTIME, true);
	}

	/**
	 * This method is to save login mode value.
	 * 
	 * @param loginMode
	 */
	public void setLastLoginMode(String loginMode) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(SAVED_LASTLOGIN, loginMode);
		editor.commit();
	}

	/**
	 * This method is to get saved login mode value. Defaults to wireless.
	 * 
	 * @return login mode
	 */
	public String getLastLoginMode() {
		return sharedPreferences.getString(SAVED_LASTLOGIN, AccountType.Wireless.toString());
	}

	/**
	 * This method is to set the show username popup flag.
	 */
	public void setShowUsernamePopup(boolean value) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(SHOW_USERNAME_HELPER, value);
		editor.commit();
	}

	/**
	 * This method is to get the show username popup flag.
	 * 
	 * @return popup show flag
	 */
	public boolean isShowUsernamePopup() {
		return sharedPreferences.getBoolean(SHOW_USERNAME_HELPER, true);
	}

	// ////////////////////// Login ID related shared preference handling////////////////

	/**
	 * This method is to save UI data in saved preference.
	 * 
	 * @param loginUIData
	 *            login details.
	 */
	public void saveLoginDetails(final LoginUIData loginUIData) {
		// A null login ID is what marks an empty slot, so such data cannot be stored.
		if (loginUIData == null || loginUIData.getLoginID() == null) {
			Logger.log("", "loginUIData is null cannt save it in pref.");
			return;
		}
		Logger.log("", "***** Before processing saved login");
		printSavedObj();

		// A known ID is removed and then reinserted, which moves it to the front with its new
		// token and type. For example, [A, B] followed by saving B gives [A, null] after removal
		// and [B, A] after insertion. An unknown ID pushes the others down, so saving C into [A,
		// B] gives [C, A] and drops B.
		if (hasUserIDData(loginUIData)) {
			removeSavedObject(loginUIData);
			Logger.log("", "***** After remove object");
			printSavedObj();
			insertUIDate(loginUIData);

			Logger.log("", "***** After insert object");
			printSavedObj();
		} else {
			resync();
			Logger.log("", "***** Resync done, before inserting object");
			printSavedObj();
			insertUIDate(loginUIData);
			Logger.log("", "***** After insert object");
			printSavedObj();
		}
		// Only the array has changed up to this point; this call copies it into both preference
		// slots.
		syncPreferences();
		Logger.log("", "***** After syncing all");

		getSavedLogins();
		return;
	}

	// just for debugging purpose
	private void printSavedObj() {
		LoginUIData loginUIData = null;
		for (int index = 0; index < saveLogins.length; index++) {
			loginUIData = saveLogins[index];
			printUIData(loginUIData);
		}
	}

	private void printUIData(LoginUIData loginUIData) {
	}

	/**
	 * This method is to re-sync saved login.
	 */
	private void resync() {
		Logger.log("", "***** Before re-syncing all");
		printSavedObj();
		// Copies entries with a non-null login ID into a fresh array in their existing order. For
		// example, [null, B] becomes [B, null], and [an entry with a null ID, A] becomes [A,
		// null].
		LoginUIData[] swapped = new LoginUIData[2];
		int indexCounter = 0;
		LoginUIData loginUIData = null;
		for (int index = 0; index < swapped.length; index++) {
			loginUIData = saveLogins[index];
			if (loginUIData != null && loginUIData.getLoginID() != null) {
				swapped[indexCounter] = loginUIData;
				indexCounter++;
			}
		}

		saveLogins = swapped.clone();
		Logger.log("", "***** After re-syncing all");
		printSavedObj();
	}

	/**
	 * This method is to insert a login objec at the top. It will roll down
	 * remaining objects and last one will be ejected(if any).
	 */
	private void insertUIDate(final LoginUIData loginUIData) {
		if (loginUIData == null || loginUIData.getLoginID() == null) {
			return;
		}
		LoginUIData[] swapped = new LoginUIData[2];
		// Stores the result of loginUIData.copy() rather than the caller's object.
		swapped[0] = loginUIData.copy();
		int length = saveLogins.length;
		// With a full array only saveLogins[0] shifts to index 1, so the old entry at index 1 is
		// ejected and the array stays at length 2.
		if (saveLogins.length == 2) {
			length--;
		}
		for (int index = 0; index < length; index++) {
			swapped[index + 1] = saveLogins[index];
		}
		saveLogins = swapped.clone();
	}

	/**
	 * This method is to delete UIDate in saved preference.
	 * 
	 * @param loginUIData
	 *            login details.
	 */
	public void deleteLoginDetails(LoginUIData loginUIData) {
		if (loginUIData == null || loginUIData.getLoginID() == null) {
			Logger.log("", "loginUIData is null cannt delete it in pref.");
			return;
		}
		removeSavedObject(loginUIData);
		syncPreferences();
	}

	/**
	 * This method is to remove saved Object.
	 */
	private void removeSavedObject(LoginUIData loginUIData) {
		// Clears every entry whose user ID hasSameUserID reports as matching, then resync closes
		// the gaps so the remaining entries stay packed at the front.
		for (int index = 0; index < saveLogins.length; index++) {
			if (loginUIData.hasSameUserID(saveLogins[index])) {
				saveLogins[index] = null;
			}
		}
		resync();
	}

	/**
	 * This method is to sync Preferences from saveLogins array.
	 */
	private void syncPreferences() {
		String saveLoginKey = null;
		LoginPreferences loginPreferences = null;
		// For each slot key, an empty array entry clears the slot's ID, password and type to null;
		// otherwise the slot receives the entry's ID, token and type. This means a deleted or
		// ejected login is also cleared from its slot.
		for (int index = 0; index < 2; index++) {
			saveLoginKey = "saveLoginDetails" + index;
			loginPreferences = getSavedLoginDetails(saveLoginKey);
			if (loginPreferences == null) {
				Logger.log("", "loginPreferences is null cannt sunc it");
				continue;
			}

			if (index >= saveLogins.length || saveLogins[index] == null) {
				loginPreferences.setSavedWirelessNum(null);
				loginPreferences.setSavedPassword(null);
				loginPreferences.setSavedLoginType(null);
				Logger.log("", "***** Saving UI data, setting up null in pref.");
			} else {
				// Save new data
				LoginUIData loginUIData = saveLogins[index];
				if (loginUIData != null) {
					Logger.log("", "***** Saving UI data in pref.");
					printUIData(loginUIData);
					loginPreferences.setSavedWirelessNum(loginUIData.getLoginID());
					loginPreferences.setSavedPassword(loginUIData.getLoginToken());
					loginPreferences.setSavedLoginType(loginUIData.getLoginType());
				}
			}
		}
	}

	/**
	 * This method is to retrieve saved login details for populating on UI.
	 * 
	 * @param keyReference
	 *            Key reference of UI object.
	 * @return loginUIData UI data containing login info.
	 */
	public LoginUIData getSavedLoginUIDetails(String keyReference) {
		// Builds a new object from LoginPreferences on every call, with no caching, so it always
		// reflects the slot's current stored values.
		LoginUIData loginUIData = new LoginUIData();
		LoginPreferences loginPreferences = new LoginPreferences(activity, keyReference);
		loginUIData.setLoginToken(loginPreferences.getSavedPassword());
		loginUIData.setLoginID(loginPreferences.getSavedWirelessNum());
		loginUIData.setLoginType(loginPreferences.getSavedLoginType());
		Logger.log("", "***** Returning object from pref. Key: " + keyReference);
		printUIData(loginUIData);
		return loginUIData;
	}

	/**
	 * This method is to retrieve the login preferences stored under a key.
	 * 
	 * @param keyReference
	 *            Key reference of UI object.
	 * @return login preferences for the key.
	 */
	private LoginPreferences getSavedLoginDetails(String keyReference) {
		return new LoginPreferences(activity, keyReference);
	}

	/**
	 * This method is to check if UI data has same user id and password as
	 * saved.
	 * 
	 * @param loginUIData
	 * @return true if a saved entry has the same user id and password
	 */
	private boolean hasIdenticalData(LoginUIData loginUIData) {
		// Reads the stored slots rather than the in-memory array, and needs both the user ID and
		// the password to match.
		if (loginUIData == null) {
			return false;
		}
		boolean alreadySaved = false;
		for (int index = 0; index < 2; index++) {
			String keyReference = "saveLoginDetails" + index;
			LoginPreferences loginDetails = getSavedLoginDetails(keyReference);
			if (loginDetails == null) {
				continue;
			}
			String userIDPref = loginDetails.getSavedWirelessNum();
			String pwdPref = loginDetails.getSavedPassword();
			if (userIDPref != null && userIDPref.equals(loginUIData.getLoginID())) {
				if (pwdPref != null && pwdPref.equals(loginUIData.getLoginToken())) {
					alreadySaved = true;
					break;
				}
			}
		}
		return alreadySaved;
	}

	/**
	 * This method is to check if login details are already in list.
	 * 
	 * @param loginUIData
	 * @return true if the user id is already in the list
	 */
	private boolean hasUserIDData(LoginUIData loginUIData) {
		if (loginUIData == null) {
			return false;
		}
		boolean alreadySaved = false;
		// Checks the in-memory array and compares the user ID only, so a match here with a
		// different token still counts as already saved.
		for (LoginUIData savedLoginUIData : saveLogins) {
			if (savedLoginUIData != null) {
				String userID = savedLoginUIData.getLoginID();
				if (userID != null && userID.equals(loginUIData.getLoginID())) {
					alreadySaved = true;
					break;
				}
			}
		}
		Logger.log("", "loginUIData: " + loginUIData + " hsdUserID is: " + alreadySaved);
		return alreadySaved;
	}

	/***************** GETTER SETTER METHODS *****************/

	public List<LoginUIData> getSavedLogins() {

		// Skips slots whose ID is null and returns 0 to 2 entries in slot order, which after
		// syncPreferences is most recent first.
		List<LoginUIData> data = new ArrayList<LoginUIData>();

		int index = 0;
		while (index < 2) {
			LoginUIData uidata = this.getSavedLoginUIDetails("saveLoginDetails" + index);
			if (uidata.getLoginID() != null) {
				data.add(uidata);
			}
			index++;
		}

		return data;
	}
}

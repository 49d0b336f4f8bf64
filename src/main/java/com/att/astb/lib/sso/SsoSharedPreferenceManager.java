/*
 * Keeps this app's SSO users as one JSON array string under a single key in the encrypted
 * preferences returned by SystemUtil. Each change rereads the whole list with getSavedUsers, edits
 * it in memory and rewrites all of it with saveAllUsers. Construction first moves an older
 * CryptoHelper-encrypted copy of the list from plain preferences into the encrypted store, and
 * deletes an obsolete list key from both stores.
 */
package com.att.astb.lib.sso;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.util.CryptoHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class SsoSharedPreferenceManager {
    /**
     * Combines the native-app auth method with a version string; the plain and the encrypted store
     * use the same key name.
     */
    String prefKey = String.format("SHARED_PREF_%s_%s",
            SsoUserInfo.SsoAuthMethod.SSONATIVEAPP, "1.0.22"
    );

    /**
     * Needs SdkLoginManager's app context to be set, because it is used before the try block
     * without a null check. Exceptions during migration are logged and swallowed.
     */
    public SsoSharedPreferenceManager() {
        SharedPreferences prefs = SdkLoginManager.getAppContext().getSharedPreferences("attsdk_default", Context.MODE_PRIVATE);
        try {
            String userStr = prefs.getString(prefKey, null);
            if (!TextUtils.isEmpty(userStr)) {
                CryptoHelper helper = new CryptoHelper(SdkLoginManager.getAppContext());
                // The plain copy is removed first. The decrypted text then overwrites whatever the
                // encrypted store holds under the same key.
                prefs.edit().remove(prefKey).apply();
                if (!TextUtils.isEmpty(userStr)) {
                    userStr = helper.decrypt(userStr);
                    EncryptedSharedPreferences sharedPreferences = getSecurePrefs();
                    if (sharedPreferences != null) {
                        sharedPreferences.edit().putString(prefKey, userStr).apply();
                    }
                }
            }
            String key = String.format("SHARED_PREF_%s_%s",
                    "BuildListUsers", "1.0.22"
            );
            prefs.edit().remove(key).apply();
            EncryptedSharedPreferences sharedPreferences = getSecurePrefs();
            if (sharedPreferences != null) {
                sharedPreferences.edit().remove(key).apply();
            }
        } catch (Exception e) {
            LogUtil.LogMe(e.getMessage());
        }
    }

    /**
     * Returns null when the app context is not set, and callers then skip the read or write.
     */
    private EncryptedSharedPreferences getSecurePrefs() {
        EncryptedSharedPreferences sharedPreferences = null;
        if (SdkLoginManager.getAppContext() != null) {
            sharedPreferences = SystemUtil.getEncryptedPrefs("attsdk_default");
        }
        return sharedPreferences;
    }

    /**
     * Overwrites the whole stored list. If the encrypted preferences are missing or an exception
     * occurs, the stored value stays unchanged and nothing is logged.
     */
    private void saveAllUsers(ArrayList pUserList) {
        try {
            JSONArray array = new JSONArray();
            for (java.util.Iterator iterator = pUserList.iterator(); iterator.hasNext(); ) {
                SsoUserInfo info = (SsoUserInfo)
                        iterator.next();
                JSONObject obj = new JSONObject(info.toJson());
                array.put(obj);
                LogUtil.LogMe("SSOSharedPrefenceManager - updatedUserInfo is : userId :" + info.getUserId());
            }
            EncryptedSharedPreferences sharedPreferences = getSecurePrefs();
            if (sharedPreferences != null) {
                sharedPreferences.edit().putString(prefKey, array.toString()).apply();
            }
        } catch (Exception exp) {
        }
    }

    /**
     * Replaces a stored user with the same user id and account type, or adds a new one, and the
     * saved user always ends up last. With stored A, B, C where B matches, the list written is A,
     * C, new B. A stored user with a null id or account type throws in the loop, and the save is
     * abandoned with a log message.
     */
    public void saveUser(SsoUserInfo pUserInfo) {
        try {
            ArrayList users = getSavedUsers();
            if (users == null)
                users = new ArrayList();
            SsoUserInfo existingUser = null;
            boolean exists = false;
            for (java.util.Iterator iterator = users.iterator(); iterator.hasNext(); ) {
                SsoUserInfo u = (SsoUserInfo)
                        iterator.next();
                if (u.getUserId().equals(pUserInfo.getUserId()) && u.getAccountType().equals(pUserInfo.getAccountType())) {
                    exists = true;
                    existingUser = u;
                }
            }//end of for loop
            if (exists) {
                if (existingUser != null) {
                    users.remove(existingUser);
                }
            }
            users.add(pUserInfo);
            saveAllUsers(users);
        } catch (Exception exp) {
            LogUtil.LogMe("SSOSharedPrefenceManager - SSO saveUserInfo error: " + exp.getMessage());
        }
    }


    /**
     * Marks the first user with the given id as removed, clears its tokens and friendly name, and
     * moves it to the end of the list. Nothing is written when the stored list is empty.
     */
    public void updateUserAfterLogout(String userId) {
        ArrayList users = getSavedUsers();
        if (users != null && users.size() != 0) {
            Iterator iterator = users.iterator();
            SsoUserInfo updatedUserInfo = null;
            while (iterator.hasNext()) {
                SsoUserInfo info = (SsoUserInfo)
                        iterator.next();
                String tempUserId = info.getUserId();
                LogUtil.LogMe("SSOSharedPrefenceManager - updateUserAfterLogout userId : " + userId + ", tempUserId : " + tempUserId);
                if (tempUserId.equals(userId)) {
                    users.remove(info);
                    updatedUserInfo = info;
                    break;
                }
            }//end of iterator
            if (updatedUserInfo != null) {
                updatedUserInfo.setUserRemovedFlag(true);
                updatedUserInfo.setAccessToken("");
                updatedUserInfo.setRefreshToken("");
                updatedUserInfo.setIdToken("");
                updatedUserInfo.setFriendlyName("");
            }
            users.add(updatedUserInfo);
            saveAllUsers(users);
        }
    }

    /**
     * Returns an empty list when nothing is stored, the encrypted preferences are unavailable, or
     * reading fails. A SecurityException also deletes the whole "attsdk_default" preferences file,
     * which holds the SSOReAuthRequired flag that SsoHelper writes.
     */
    public ArrayList getSavedUsers() {
        ArrayList pUserList = new ArrayList();
        try {
            String content = null;
            EncryptedSharedPreferences sharedPreferences = getSecurePrefs();
            if (sharedPreferences != null) {
                content = sharedPreferences.getString(prefKey, null);
            }
            if (!TextUtils.isEmpty(content)) {
                pUserList = SsoUserInfo.fromJsonArray(content);
            }
        } catch (Exception exp) {
            LogUtil.LogMe(exp.getMessage());
            if (exp instanceof SecurityException) {
                SdkLoginManager.getAppContext().deleteSharedPreferences("attsdk_default");
            }
        }
        return pUserList;
    }//end of getSavedUsers
}

/*
 * Shares the saved SSO users with other apps through a ContentProvider and lets them save one.
 * query makes sure SdkLoginManager has an app and OAuth context, then reads the saved users from
 * SsoSharedPreferenceManager. It returns them as a one-column MatrixCursor with a JSON string per
 * user. update builds an SsoUserInfo from ContentValues keys and saves it through the same
 * manager, which is created on first use and then reused. delete, insert and getType do nothing
 * and return 0 or null.
 */
package com.att.astb.lib.sso;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.util.LogUtil;

import java.util.ArrayList;

import org.json.JSONException;

public class TGuardContentProvider extends ContentProvider {
    private static final String TAG = "====TGuardContentProvider - ";
    private SsoSharedPreferenceManager ssoSharedPrefenceManager;

    /**
     * Builds a cursor with one JSON row per user.
     */
    private Cursor getCursor(ArrayList<SsoUserInfo> userList) {
        String[] columns = new String[]{"CURSOR_ROW_USERINFO"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (SsoUserInfo user : userList) {
            // A user whose toJson throws is logged and skipped, so the cursor can have fewer rows
            // than the list.
            try {
                cursor.newRow().add(user.toJson());
            } catch (JSONException e) {
                LogUtil.LogMe(TAG + e.getMessage());
            }
        }
        return cursor;
    }

    private String getValueByKey(ContentValues values, String key) {
        // A missing key gives null. A present value that is not a String makes the cast throw
        // ClassCastException.
        return values.containsKey(key) ? (String) values.get(key) : null;
    }


    private void initializeContext() {
        // Each context is set only while still null, so one set earlier is kept. The OAuth refresh
        // runs after the app context is in place.
        if (SdkLoginManager.getAppContext() == null) {
            SdkLoginManager.setAppContext(getContext().getApplicationContext());
        }
        if (SdkLoginManager.getOAuthContext() == null) {
            SdkLoginManager.refreshOAuthContext();
        }
    }


    public SsoSharedPreferenceManager getSSOSharedPrefenceManager() {
        if (null == ssoSharedPrefenceManager) {
            ssoSharedPrefenceManager = new SsoSharedPreferenceManager();
        }
        return ssoSharedPrefenceManager;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] strings, String selection, String[] selectionArgs, String sortOrder) {
        LogUtil.LogMe(TAG + "starting the content provider query method");
        initializeContext();
        ArrayList<SsoUserInfo> userList = getSSOSharedPrefenceManager().getSavedUsers();
        // A null list makes query return null rather than an empty cursor. An empty list gives a
        // cursor with no rows.
        if (userList != null) {
            LogUtil.LogMe(TAG + "UserInfo list is received from the shared preference and size is : " + userList.size());
            return getCursor(userList);
        }
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues value, String selection, String[] selectionArgs) {
        LogUtil.LogMe(TAG + "Starting the update method");
        // Null values save nothing and report 0 rows. Otherwise 1 is returned after saving,
        // whatever the uri or selection.
        if (value == null) {
            LogUtil.LogMe(TAG + "Content values are null");
            return 0;
        }

        SsoUserInfo userInfo = new SsoUserInfo();
        userInfo.setUserId(getValueByKey(value, "USER_ID"));
        userInfo.setAppId(getValueByKey(value, "APP_ID"));
        userInfo.setRefreshToken(getValueByKey(value, "SSO_REFRESH_TOKEN"));
        userInfo.setAccessToken(getValueByKey(value, "SSO_ACCESS_TOKEN"));
        userInfo.setIdToken(getValueByKey(value, "SSO_ID_TOKEN"));
        userInfo.setAccountType(getValueByKey(value, "ACCOUNT_TYPE"));
        // The removed flag is set only when its key is present. Its value must be a Boolean for
        // the cast.
        if (value.containsKey("USER_REMOVED_FLAG")) {
            userInfo.setUserRemovedFlag((Boolean) value.get("USER_REMOVED_FLAG"));
        }
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException when the key is missing. So AUTH_METHOD and AUTH_TYPE must hold
        // exact constant names. If either is wrong, update throws before saveUser runs, and
        // nothing is stored.
        userInfo.setAuthMethod(SsoUserInfo.SsoAuthMethod.valueOf(getValueByKey(value, "AUTH_METHOD")));
        userInfo.setAuthType(SsoUserInfo.SsoOwnerType.valueOf(getValueByKey(value, "AUTH_TYPE")));

        getSSOSharedPrefenceManager().saveUser(userInfo);
        LogUtil.LogMe(TAG + "Finishing the update method");
        return 1;
    }
}

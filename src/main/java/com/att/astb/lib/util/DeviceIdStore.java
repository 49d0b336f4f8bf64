/*
 * Keeps one device identifier in encrypted shared preferences and fills it when it is missing.
 * ensureDeviceIdentifier checks the stored value first, then asks the content providers named by
 * the package scanner, and finally falls back to the Android ID, storing whichever value it gets.
 * updateDeviceInfo separately reports device metadata plus any MSP or EAP-AKA token arrays to a
 * server endpoint chosen by environment, only logging the outcome. Every entry point here needs
 * SdkLoginManager's app context to be set first.
 */
package com.att.astb.lib.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.att.astb.lib.comm.util.beans.UpdateDeviceInfoBean;
import com.att.astb.lib.comm.util.handler.ResultCallback;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.login.SdkLoginManager;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;

public abstract class DeviceIdStore {
    /**
     * Returns an empty string, never null, when there is no app context, the encrypted prefs
     * cannot be opened, or reading throws.
     */
    public static String getStoredDeviceIdentifier() {
        if (SdkLoginManager.getAppContext() != null) {
            try {
                EncryptedSharedPreferences encryptedPrefs = SystemUtil.getEncryptedPrefs("attsdk_default");
                return encryptedPrefs != null ? encryptedPrefs.getString("haloCDeviceIdentifier", "") : "";
            } catch (Exception e) {
                LogUtil.LogMe(e.getMessage());
            }
        }
        return "";
    }

    /**
     * Reads the named column from the cursor's current row; the caller must have moved the cursor
     * to a valid row first.
     */
    private static String getCursorString(Cursor cursor, String columnName) {
        if (cursor == null || TextUtils.isEmpty(columnName)) {
            return null;
        }
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    /**
     * Returns null when the name is empty, the query yields no rows, or anything throws, so
     * callers must check for null as well as empty.
     */
    private static String queryDeviceIdentifierFromProvider(String providerName) {
        LogUtil.LogMe("DI_CHECKchecking the provider : " + providerName);
        String deviceIdentifier = null;
        try {
            if (!TextUtils.isEmpty(providerName)) {
                LogUtil.LogMe("DI_CHECKReading from provider : " + providerName);
                Uri uri = Uri.parse("content://" + providerName);
                Context appContext = SdkLoginManager.getAppContext();
                // The key name goes in the selection-arguments slot while the selection is null,
                // so its meaning depends entirely on how the other provider reads those arguments.
                Cursor cursor = appContext.getContentResolver().query(uri, null, null, new String[]{"haloCDeviceIdentifier"}, null);
                LogUtil.LogMe("DI_CHECKcursor from query: " + cursor);
                if (cursor != null && cursor.moveToFirst()) {
                    // The value is read from a fixed column name, not from the key passed in the
                    // query.
                    deviceIdentifier = getCursorString(cursor, "CURSOR_ROW_DEVICEIDENTIFIER");
                    cursor.close();
                }
            }
        } catch (Exception e) {
            LogUtil.LogMe("DI_CHECKTrying to query for string from " + SdkLoginManager.getAppContext().getPackageName() + " Got excpetion" + e.getMessage());
        }
        LogUtil.LogMe("DI_CHECKDevice Identifier from cursor : " + deviceIdentifier);
        return deviceIdentifier;
    }

    /**
     * Fire-and-forget: the server response is only logged, and nothing is returned or retried.
     */
    public static void updateDeviceInfo(String clientId, String accessToken, Map map) {
        LogUtil.LogMe("DI_CHECK UpdateDeviceInfo API call start");
        // For the CT environment this is an empty string, and the request is still sent with it.
        String updateDeviceInfoUrl = getUpdateDeviceInfoUrl();
        UpdateDeviceInfoBean updateDeviceInfoBean = new UpdateDeviceInfoBean(clientId, null, null, accessToken, DeviceMetadata.getManufacturer(), DeviceMetadata.getModel(), DeviceMetadata.getDeviceType(), DeviceMetadata.getDeviceIdentifier(), DeviceMetadata.getOsName(), DeviceMetadata.getOsVersion(), DeviceMetadata.getSdkSessionId(), IntentConstants.mkUUId, DeviceMetadata.getMkSdkVersion(), DeviceMetadata.getLibraryVersion(), SystemUtil.getCCLanguage());
        LogUtil.LogMe("DI_CHECK UpdateDeviceInfo Device Identifier: " + DeviceMetadata.getDeviceIdentifier());
        if (map.containsKey("MSP_TOKEN")) {
            LogUtil.LogMe("DI_CHECK UpdateDeviceInfo mspTokens present");
            // The casts require MSP_TOKEN and EAPAKA_TOKEN values to be JSONArray; any other type
            // throws ClassCastException to the caller.
            updateDeviceInfoBean.setMspTokenArray((JSONArray) map.get("MSP_TOKEN"));
        }
        if (map.containsKey("EAPAKA_TOKEN")) {
            LogUtil.LogMe("DI_CHECK UpdateDeviceInfo eapTokens present");
            updateDeviceInfoBean.setEapTokenArray((JSONArray) map.get("EAPAKA_TOKEN"));
        }
        HaloCHttpProvider.updateDeviceInfo(updateDeviceInfoUrl, updateDeviceInfoBean, new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtil.LogMe("DI_CHECKUpdate Device Info Success - " + response);
            }

            @Override
            public void onFailed(Object obj) {
                LogUtil.LogMe("DI_CHECKUpdate Device Info Failure");
            }
        });
    }

    private static String getUpdateDeviceInfoUrl() {
        String updateDeviceInfoUrl = "https://oidc.idp.login.example/cAMAPI/ldapmkdevice/v1/updateDeviceInfo";
        try {
            String environment = VariableKeeper.environment;
            // Starts at the largest char value as a marker that matches neither case, so unknown
            // environments keep the default URL.
            char envIndex = 65535;
            int hashCode = environment.hashCode();
            // The hash check only narrows the choice; equals makes the final decision, so a
            // different string with the same hash still falls through. For example, "prod" gives
            // index 0 and the default URL, while "CT" gives index 1 and an empty URL.
            if (hashCode != 2161) {
                if (hashCode == 3449687 && environment.equals("prod")) {
                    envIndex = 0;
                }
            } else if (environment.equals("CT")) {
                envIndex = 1;
            }
            // CT has no endpoint; prod and unknown environments keep the default
            if (envIndex != 0) {
                if (envIndex == 1) {
                    updateDeviceInfoUrl = "";
                }
            }
        } catch (Exception e) {
            LogUtil.LogMe("DI_CHECK" + e.getMessage());
        }
        LogUtil.LogMe("DI_CHECKgetUpdateDeviceInfoUrl()  : " + updateDeviceInfoUrl);
        return updateDeviceInfoUrl;
    }

    public static void storeDeviceIdentifier(String str) {
        if (SdkLoginManager.getAppContext() != null) {
            try {
                EncryptedSharedPreferences encryptedPrefs = SystemUtil.getEncryptedPrefs("attsdk_default");
                if (encryptedPrefs != null) {
                    // apply() writes in the background, so a read straight after normally sees the
                    // new value in memory, but it may not yet be on disk.
                    encryptedPrefs.edit().putString("haloCDeviceIdentifier", str).apply();
                }
            } catch (Exception e) {
                LogUtil.LogMe(e.getMessage());
            }
        }
    }

    /**
     * Later calls find the stored value and skip the provider lookup, so the identifier stays
     * stable once saved.
     */
    public static void ensureDeviceIdentifier() {
        LogUtil.LogMe("DI_CHECKcheck if device identifier available in SharedPref");
        String storedDeviceIdentifier = getStoredDeviceIdentifier();
        if (storedDeviceIdentifier == null || storedDeviceIdentifier.isEmpty()) {
            LogUtil.LogMe("DI_CHECKDevice identifier is NOT available in SharedPref. Check and retrieve device identifier from Content Provider");
            String retrieveDeviceIdentifierFromContentProvider = retrieveDeviceIdentifierFromContentProvider();
            LogUtil.LogMe("DI_CHECKdevice identifier from content provider is: " + retrieveDeviceIdentifierFromContentProvider);
            if (retrieveDeviceIdentifierFromContentProvider == null || retrieveDeviceIdentifierFromContentProvider.isEmpty()) {
                // Android ID is the last resort, used only when no provider supplies a non-empty
                // identifier.
                storeDeviceIdentifier(DeviceMetadata.getAndroidId());
                LogUtil.LogMe("DI_CHECKcontent provider is not returning device identifier, Generated new one and saved in SharedPref - " + DeviceMetadata.getAndroidId());
                return;
            }
            storeDeviceIdentifier(retrieveDeviceIdentifierFromContentProvider);
            LogUtil.LogMe("DI_CHECKdevice identifier from content provider is saved to SharedPref");
            return;
        }
        LogUtil.LogMe("DI_CHECKDevice identifier is available in SharedPref - " + storedDeviceIdentifier);
    }

    /**
     * Tries providers in scanner order and stops at the first non-empty value; for example, if
     * provider A returns null and B returns a value, B's value wins. With no providers the result
     * is empty; if every provider fails, it is whatever the last query returned, which may be
     * null.
     */
    public static String retrieveDeviceIdentifierFromContentProvider() {
        LogUtil.LogMe("DI_CHECKstarting retrieveDeviceIdentifierFromContentProvider method");
        Context appContext = SdkLoginManager.getAppContext();
        String deviceIdentifier = "";
        if (appContext != null) {
            LogUtil.LogMe("DI_CHECKGet content providers");
            ArrayList providerClassNames = AttPackageScanner.getProviderClassNames();
            if (providerClassNames == null || providerClassNames.size() <= 0) {
                LogUtil.LogMe("DI_CHECKNo other Example Providers");
            } else {
                int size = providerClassNames.size();
                for (int i = 0; i < size; i++) {
                    String providerName = (String) providerClassNames.get(i);
                    deviceIdentifier = queryDeviceIdentifierFromProvider(providerName);
                    if (deviceIdentifier != null && !deviceIdentifier.isEmpty()) {
                        LogUtil.LogMe("DI_CHECKdeviceIdentifier - " + deviceIdentifier + " , is found for provider : " + providerName);
                        break;
                    }
                    LogUtil.LogMe("DI_CHECKdeviceIdentifier is not found for provider : " + providerName);
                }
            }
        }
        return deviceIdentifier;
    }
}

/*
 * Reads remote-configuration values stored in app-private SharedPreferences files: raw error JSON,
 * localized error messages and titles, and a saved full response. Message and title keys combine
 * the error number with HaloXCommonCore.mLanguage read at call time, so a language change affects
 * the next lookup without creating a new object. Each call opens the preferences file by name
 * instead of keeping a handle.
 */
package com.att.halox.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.pluginBoss.RemoteConfigurations.HaloXRemoteConfig;
import com.dorrira.OpenCarrierDetector.Carrier;
import com.dalvarel.itool.CommonUtils;

public class HaloXRemoteConfigImpl implements HaloXRemoteConfig{

    private final Context mContext;
    private static HaloXRemoteConfig haloXRemoteConfig;
    private static final String ERRORCODES_SP_FILE_NAME = "HaloXRemoteConfigErrors";
    private static final String SP_FULL_FILENAME = "ConfigHotUpdatePlugin_SP_NAME";
    private static final String SP_FULL_RESPONSE = "ConfigHotUpdatePlugin_SP_FULL_RESPONSE";

    private HaloXRemoteConfigImpl(Context context) {
        mContext = context;
    }

    /**
     * Returns the stored static instance when one is set, otherwise a new object wrapping the
     * given context.
     */
    public static HaloXRemoteConfig getInstance(Context context) {
        if(haloXRemoteConfig == null) {
            return new HaloXRemoteConfigImpl(context);
        } else {
            return haloXRemoteConfig;
        }
    }

    @Override
    public int getMinimumApiLevel() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getMinimumAppVersion() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Carrier[] getSupportedCarriers() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String[] getCarriersMCC_MNCArrays(Carrier carrier) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getErrorContentJsonString(String errorNumber){
        SharedPreferences sp = mContext.getSharedPreferences(HaloXRemoteConfigImpl.ERRORCODES_SP_FILE_NAME ,Context.MODE_PRIVATE);
        // A missing key returns an empty string here, while the message and title lookups return
        // null.
        return sp.getString(errorNumber,"");
    }

    @Override
    public String getErrorMsgByErrorNumber(String errorNumber) {
        // A null or empty error number returns null before any preferences are read. If the
        // language value were en, error 101 would read the key 101_en.
        if (CommonUtils.isEmpty(errorNumber)) {
            return null;
        }
        SharedPreferences sp = mContext.getSharedPreferences(HaloXRemoteConfigImpl.ERRORCODES_SP_FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString(errorNumber + "_" + HaloXCommonCore.mLanguage.getValue(), null);
    }

    @Override
    public String getErrorTitleByErrorNumber(String errorNumber) {
        if (CommonUtils.isEmpty(errorNumber)) {
            return null;
        }
        SharedPreferences sp = mContext.getSharedPreferences(HaloXRemoteConfigImpl.ERRORCODES_SP_FILE_NAME, Context.MODE_PRIVATE);
        // Title keys insert _title_, so error 101 with the language value en reads 101_title_en.
        return sp.getString(errorNumber + "_title_" + HaloXCommonCore.mLanguage.getValue(), null);
    }

    @Override
    public String getFullResponse() {
        SharedPreferences sp = mContext.getSharedPreferences(HaloXRemoteConfigImpl.SP_FULL_FILENAME, Context.MODE_PRIVATE);
        // Returns null until a full response has been saved under this key.
        return sp.getString(SP_FULL_RESPONSE, null);
    }
}

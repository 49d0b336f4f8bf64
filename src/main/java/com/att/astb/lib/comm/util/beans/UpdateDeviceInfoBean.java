package com.att.astb.lib.comm.util.beans;

import com.att.halox.common.beans.BaseRequest;
import com.att.halox.common.conf.CCLanguage;
import org.json.JSONArray;

/**
 * Device information sent to the server after sign-in, with the device tokens found.
 */
public class UpdateDeviceInfoBean extends BaseRequest {
    private JSONArray eapTokenArray;
    private JSONArray mspTokenArray;

    public JSONArray getEapTokenArray() {
        return eapTokenArray;
    }

    public JSONArray getMspTokenArray() {
        return mspTokenArray;
    }

    public void setEapTokenArray(JSONArray eapTokenArray) {
        this.eapTokenArray = eapTokenArray;
    }

    public void setMspTokenArray(JSONArray mspTokenArray) {
        this.mspTokenArray = mspTokenArray;
    }

    public UpdateDeviceInfoBean(String clientId, String eapToken, String mspToken, String accessToken, String deviceMake,
                                String deviceModel, String deviceType, String deviceIdentifier, String deviceOS,
                                String deviceOSVersion, String pushToken, String mkUUID, String mkVersion,
                                String mkSDKVersion, CCLanguage mkLanguage) {
        setClient_id(clientId);
        setAccessToken(accessToken);
        setDeviceInfo(eapToken, mspToken, deviceMake, deviceModel, deviceType, deviceIdentifier, deviceOS,
                deviceOSVersion, pushToken, mkUUID, mkVersion, mkSDKVersion, mkLanguage);
    }
}

package com.att.halox.common.beans;

import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

/**
 * Device sign-in request (authsvc): an EAP or SNAP token with the device information.
 */
public class DeviceAuthsvcRequestBean extends BaseRequest {

    private String pinChallenge;
    private String pinChallengeType;

    public DeviceAuthsvcRequestBean(String responseMode, String eapToken, String mspToken, String deviceMake,
                                    String deviceModel, String deviceType, String deviceIdentifier, String deviceOS,
                                    String deviceOSVersion, String pushToken, String mkUUID, String mkVersion,
                                    String mkSDKVersion, CCLanguage mkLanguage, ResponseType[] responseTypes,
                                    String clientId, String redirectUri, ScopeItem[] scopes, String state, String nonce,
                                    String pinChallenge, String pinChallengeType) {
        setResponse_mode(responseMode);
        setDeviceInfo(eapToken, mspToken, deviceMake, deviceModel, deviceType, deviceIdentifier, deviceOS,
                deviceOSVersion, pushToken, mkUUID, mkVersion, mkSDKVersion, mkLanguage);
        setResponse_type(responseTypes);
        setClient_id(clientId);
        setRedirect_uri(redirectUri);
        setScope(scopes);
        setState(state);
        setNonce(nonce);
        this.pinChallenge = pinChallenge;
        this.pinChallengeType = pinChallengeType;
    }

    /** Takes the SNAP token as this request's msp token. */
    public DeviceAuthsvcRequestBean buildMspToken(String mspToken) {
        setMspToken(mspToken);
        return this;
    }

    public String getPinChallenge() {
        return pinChallenge;
    }

    public String getPinChallengeType() {
        return pinChallengeType;
    }
}

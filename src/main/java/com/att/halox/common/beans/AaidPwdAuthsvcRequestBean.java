package com.att.halox.common.beans;

import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

/**
 * User id and password sign-in request (authsvc), with the device information sent beside them.
 */
public class AaidPwdAuthsvcRequestBean extends BaseRequest {

    private String userID;
    private String password;
    private String pinChallenge;
    private String pinChallengeType;

    public AaidPwdAuthsvcRequestBean(String userID, String password, ResponseType[] responseTypes, String clientId,
                                     String redirectUri, ScopeItem[] scopes, String state, String nonce, String responseMode,
                                     String eapToken, String mspToken, String deviceMake, String deviceModel, String deviceType,
                                     String deviceIdentifier, String deviceOS, String deviceOSVersion, String pushToken,
                                     String mkUUID, String mkVersion, String mkSDKVersion, CCLanguage mkLanguage,
                                     String mcc, String mnc, String pinChallenge, String pinChallengeType) {
        this.userID = userID;
        this.password = password;
        setResponse_type(responseTypes);
        setClient_id(clientId);
        setRedirect_uri(redirectUri);
        setScope(scopes);
        setState(state);
        setNonce(nonce);
        setResponse_mode(responseMode);
        setDeviceInfo(eapToken, mspToken, deviceMake, deviceModel, deviceType, deviceIdentifier, deviceOS,
                deviceOSVersion, pushToken, mkUUID, mkVersion, mkSDKVersion, mkLanguage);
        setMcc(mcc);
        setMnc(mnc);
        this.pinChallenge = pinChallenge;
        this.pinChallengeType = pinChallengeType;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getPassword() {
        return password;
    }

    public String getPinChallenge() {
        return pinChallenge;
    }

    public String getPinChallengeType() {
        return pinChallengeType;
    }
}

/*
 * Carries the values of one push request together with the tokens and user identity tied to it,
 * all set and read through accessors. Some setters update other fields as well. setIdToken decodes
 * the JWT payload to fill userId and userType, setSavedIdATSuccess(false) blanks the access and id
 * tokens, and setEAPSuccess(false) blanks eapIdToken. Because of these side effects, the order of
 * setter calls decides the final state.
 */
package com.att.astb.lib.comm.util.beans;

import android.text.TextUtils;

import com.att.astb.lib.util.SystemUtil;
import com.att.halox.common.beans.AccountTypes;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushDataBean {
    /**
     * Public key names for the push payload; nothing in this class reads them.
     */
    public static final String authReqIdKeyName = "auth_req_id";
    public static final String alertKeyName = "alert";
    public static final String titleKeyName = "title";
    public static final String soundKeyName = "sound";
    public static final String clientRedirectUriKeyName = "client_redirect_uri";
    public static final String denyUriKeyName = "deny_uri";
    public static final String deviceInfoKeyName = "device_info";
    public static final String trIdKeyName = "trid";
    public static final String stateKeyName = "state";
    public static final String clientIdKeyName = "client_id";
    public static final String contextKeyName = "context";
    public static final String flowTypeKeyName = "flow_type";
    public static final String verificationUriCompleteKeyName = "verification_uri_complete";
    public static final String pushExpKeyName = "push_exp";
    public static final String deviceOSKeyName = "device_info_OS";
    public static final String langKeyName = "lang";

    private String authReqId;
    private String idToken;
    private String accessToken;
    private String alert;
    private String title;
    private String sound;
    private String clientRedirectUri;
    private String denyUri;
    private String trId;
    private String state;
    private String clientId;
    private String context;
    private String flowType;
    private String verificationUriComplete;
    private String pushExp;
    private String deviceOS;
    private String lang;
    /**
     * These three arrays are stored as the same references that were passed in, so later changes
     * to those arrays show through the getters.
     */
    private JSONArray mspToken;
    private JSONArray eapToken;
    private JSONArray refreshTokenList;

    /**
     * Usually filled as a side effect of setIdToken. A later setIdToken call with a decodable
     * token overwrites a value set here directly.
     */
    private String userId;
    private String userType;

    /**
     * Both flags start false. Their setters clear related token fields when given false.
     */
    private boolean isEAPSuccess;
    private boolean isSavedIdATSuccess;

    private String eapIdToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAlert() {
        return alert;
    }

    public String getAuthReqId() {
        return authReqId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientRedirectUri() {
        return clientRedirectUri;
    }

    public String getContext() {
        return context;
    }

    public String getDenyUri() {
        return denyUri;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public String getEapIdToken() {
        return eapIdToken;
    }

    public JSONArray getEapToken() {
        return eapToken;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getLang() {
        return lang;
    }

    public JSONArray getMspToken() {
        return mspToken;
    }

    public String getPushExp() {
        return pushExp;
    }

    public JSONArray getRefreshTokenList() {
        return refreshTokenList;
    }

    public String getSound() {
        return sound;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getTrId() {
        return trId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getVerificationUriComplete() {
        return verificationUriComplete;
    }

    public boolean isEAPSuccess() {
        return isEAPSuccess;
    }

    public boolean isSavedIdATSuccess() {
        return isSavedIdATSuccess;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setAuthReqId(String authReqId) {
        this.authReqId = authReqId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientRedirectUri(String clientRedirectUri) {
        this.clientRedirectUri = clientRedirectUri;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setDenyUri(String denyUri) {
        this.denyUri = denyUri;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    /**
     * Passing false blanks eapIdToken to "". A setEapIdToken call made afterwards puts a token
     * back even though the flag is false.
     */
    public void setEAPSuccess(boolean isEAPSuccess) {
        this.isEAPSuccess = isEAPSuccess;
        if(!isEAPSuccess){
            setEapIdToken("");
        }
    }

    public void setEapIdToken(String eapIdToken) {
        this.eapIdToken = eapIdToken;
    }

    public void setEapToken(JSONArray eapToken) {
        this.eapToken = eapToken;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    /**
     * An empty string stores the token and skips decoding, so userId and userType keep their old
     * values. Otherwise, if the payload decodes, userId becomes whatever SystemUtil.getUserId
     * returns, even when that is empty. userType is recomputed only for a non-empty login.
     */
    public void setIdToken(String idToken) {
        this.idToken = idToken;
        if(!"".equals(idToken)){
            JSONObject jsonObject = SystemUtil.decodeJwtPayload(idToken);
            if(jsonObject!=null){
                String login = SystemUtil.getUserId(jsonObject);
                userId = login;
                if(!TextUtils.isEmpty(login)){
                    // Two mappings run here: the domain of userId is mapped to an account type,
                    // and that type is mapped to the string kept in userType.
                    userType = AccountTypes.getAdobeAccountType(AccountTypes.getAccountTypeByUserIdDomain(userId));
                }
            }
        }
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMspToken(JSONArray mspToken) {
        this.mspToken = mspToken;
    }

    public void setPushExp(String pushExp) {
        this.pushExp = pushExp;
    }

    public void setRefreshTokenList(JSONArray refreshTokenList) {
        this.refreshTokenList = refreshTokenList;
    }

    /**
     * Passing false blanks both tokens. Because setIdToken("") skips decoding, userId and userType
     * keep the values from the last decoded token.
     */
    public void setSavedIdATSuccess(boolean isSavedIdATSuccess) {
        this.isSavedIdATSuccess = isSavedIdATSuccess;
        if(!isSavedIdATSuccess){
            setAccessToken("");
            setIdToken("");
        }
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrId(String trId) {
        this.trId = trId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVerificationUriComplete(String verificationUriComplete) {
        this.verificationUriComplete = verificationUriComplete;
    }
}

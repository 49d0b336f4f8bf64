package com.att.halox.common.beans;

import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

import java.util.HashMap;
import java.util.Map;

/**
 * The OAuth parameters every sign-in request carries; each request bean adds its own.
 */
public class BaseRequest {
    private ResponseType[] response_type;
    private String pinAuthAccessToken;
    private String pinAuthExpiresIn;
    private ScopeItem[] scope;
    private String xid;
    private String SPToken;
    private String tokenType;
    private String accessToken;
    private String refreshToken;
    private String expiresIn;
    private String incompleteOauthAccessToken;
    private String code_verifier;
    private String code_challenge;
    private String refreshTokenType;
    private String xga_tid;
    private String authCode;
    private String sessionPromotionToken;
    private String previousSessionToken;
    private String userAgent;
    private CCLanguage locale;
    private String client_id;
    private String client_secret;
    private String redirect_uri;
    private String state;
    private String nonce;
    private String code_challenge_method;
    private String requestUrl;
    private String response_mode;
    // authsvc policy and the device information sent with a sign-in
    private String policyId;
    private String eapToken;
    private String mspToken;
    private String deviceMake;
    private String deviceModel;
    private String deviceType;
    private String deviceIdentifier;
    private String deviceOS;
    private String deviceOSVersion;
    private String pushToken;
    private String mkUUID;
    private String mkVersion;
    private String mkSDKVersion;
    private CCLanguage mkLanguage;
    private String mcc;
    private String mnc;
    private final Map<String, String> extraPostData = new HashMap<>();

    public BaseRequest() {
    }

    public BaseRequest(ResponseType[] response_type, String pinAuthAccessToken, String pinAuthExpiresIn, ScopeItem[] scope, String xid, String SPToken, String tokenType, String accessToken, String refreshToken, String expiresIn, String incompleteOauthAccessToken, String code_verifier, String code_challenge, String refreshTokenType, String xga_tid, String authCode, String sessionPromotionToken, String previousSessionToken, String userAgent, CCLanguage locale, String client_id, String client_secret, String redirect_uri, String state) {
        this.response_type = response_type;
        this.pinAuthAccessToken = pinAuthAccessToken;
        this.pinAuthExpiresIn = pinAuthExpiresIn;
        this.scope = scope;
        this.xid = xid;
        this.SPToken = SPToken;
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.incompleteOauthAccessToken = incompleteOauthAccessToken;
        this.code_verifier = code_verifier;
        this.code_challenge = code_challenge;
        this.refreshTokenType = refreshTokenType;
        this.xga_tid = xga_tid;
        this.authCode = authCode;
        this.sessionPromotionToken = sessionPromotionToken;
        this.previousSessionToken = previousSessionToken;
        this.userAgent = userAgent;
        this.locale = locale;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.redirect_uri = redirect_uri;
        this.state = state;
    }

    public ResponseType[] getResponse_types() {
        return response_type;
    }

    public void setResponse_type(ResponseType[] response_type) {
        this.response_type = response_type;
    }

    public String getPinAuthAccessToken() {
        return pinAuthAccessToken;
    }

    public void setPinAuthAccessToken(String pinAuthAccessToken) {
        this.pinAuthAccessToken = pinAuthAccessToken;
    }

    public String getPinAuthExpiresIn() {
        return pinAuthExpiresIn;
    }

    public void setPinAuthExpiresIn(String pinAuthExpiresIn) {
        this.pinAuthExpiresIn = pinAuthExpiresIn;
    }

    public ScopeItem[] getScopes() {
        return scope;
    }

    public void setScope(ScopeItem[] scope) {
        this.scope = scope;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getSPToken() {
        return SPToken;
    }

    public void setSPToken(String SPToken) {
        this.SPToken = SPToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getIncompleteOauthAccessToken() {
        return incompleteOauthAccessToken;
    }

    public void setIncompleteOauthAccessToken(String incompleteOauthAccessToken) {
        this.incompleteOauthAccessToken = incompleteOauthAccessToken;
    }

    public String getCode_verifier() {
        return code_verifier;
    }

    public void setCode_verifier(String code_verifier) {
        this.code_verifier = code_verifier;
    }

    public String getCode_challenge() {
        return code_challenge;
    }

    public void setCode_challenge(String code_challenge) {
        this.code_challenge = code_challenge;
    }

    public String getRefreshTokenType() {
        return refreshTokenType;
    }

    public void setRefreshTokenType(String refreshTokenType) {
        this.refreshTokenType = refreshTokenType;
    }

    public String getXga_tid() {
        return xga_tid;
    }

    public void setXga_tid(String xga_tid) {
        this.xga_tid = xga_tid;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getSessionPromotionToken() {
        return sessionPromotionToken;
    }

    public void setSessionPromotionToken(String sessionPromotionToken) {
        this.sessionPromotionToken = sessionPromotionToken;
    }

    public String getPreviousSessionToken() {
        return previousSessionToken;
    }

    public void setPreviousSessionToken(String previousSessionToken) {
        this.previousSessionToken = previousSessionToken;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public CCLanguage getLocale() {
        return locale;
    }

    public void setLocale(CCLanguage locale) {
        this.locale = locale;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public String getRedirect_uri() {
        return redirect_uri;
    }

    public void setRedirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getCode_challenge_method() {
        return code_challenge_method;
    }

    public void setCode_challenge_method(String code_challenge_method) {
        this.code_challenge_method = code_challenge_method;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getResponse_mode() {
        return response_mode;
    }

    public void setResponse_mode(String response_mode) {
        this.response_mode = response_mode;
    }
    /** Sets the device information of an authsvc sign-in. */
    protected void setDeviceInfo(String eapToken, String mspToken, String deviceMake, String deviceModel, String deviceType,
                                 String deviceIdentifier, String deviceOS, String deviceOSVersion, String pushToken, String mkUUID,
                                 String mkVersion, String mkSDKVersion, CCLanguage mkLanguage) {
        this.eapToken = eapToken;
        this.mspToken = mspToken;
        this.deviceMake = deviceMake;
        this.deviceModel = deviceModel;
        this.deviceType = deviceType;
        this.deviceIdentifier = deviceIdentifier;
        this.deviceOS = deviceOS;
        this.deviceOSVersion = deviceOSVersion;
        this.pushToken = pushToken;
        this.mkUUID = mkUUID;
        this.mkVersion = mkVersion;
        this.mkSDKVersion = mkSDKVersion;
        this.mkLanguage = mkLanguage;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getEapToken() {
        return eapToken;
    }

    public void setEapToken(String eapToken) {
        this.eapToken = eapToken;
    }

    public String getMspToken() {
        return mspToken;
    }

    public void setMspToken(String mspToken) {
        this.mspToken = mspToken;
    }

    public String getDeviceMake() {
        return deviceMake;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public String getDeviceOSVersion() {
        return deviceOSVersion;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getMkUUID() {
        return mkUUID;
    }

    public String getMkVersion() {
        return mkVersion;
    }

    public String getMkSDKVersion() {
        return mkSDKVersion;
    }

    public CCLanguage getMkLanguage() {
        return mkLanguage;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    /** Extra form or JSON fields sent with the request; never null. */
    public Map<String, String> getExtraPostData() {
        return extraPostData;
    }

    public BaseRequest buildExtraHttpPostDataParameters(Map<String, String> parameters) {
        if (parameters != null) {
            extraPostData.putAll(parameters);
        }
        return this;
    }

    /**
     * The authsvc URL on the given host: the policy and the OAuth parameters of this request
     * as its query.
     */
    public String BuildUrlByHost(String host) {
        StringBuilder parameters = new StringBuilder();
        if (policyId != null)
            parameters.append("&PolicyId=").append(policyId);
        if (response_type != null && response_type.length > 0) {
            StringBuilder types = new StringBuilder();
            for (ResponseType type : response_type) {
                types.append(types.length() == 0 ? "" : "+").append(type.getValue());
            }
            parameters.append("&response_type=").append(types);
        }
        if (client_id != null)
            parameters.append("&client_id=").append(client_id);
        if (redirect_uri != null)
            parameters.append("&redirect_uri=").append(redirect_uri);
        if (scope != null && scope.length > 0) {
            StringBuilder scopes = new StringBuilder();
            for (ScopeItem item : scope) {
                scopes.append(scopes.length() == 0 ? "" : "+").append(item.getValue());
            }
            parameters.append("&scope=").append(scopes);
        }
        if (state != null)
            parameters.append("&state=").append(state);
        if (response_mode != null)
            parameters.append("&response_mode=").append(response_mode);
        if (nonce != null)
            parameters.append("&nonce=").append(nonce);
        if (parameters.length() == 0) {
            return host;
        }
        return host + (host.contains("?") ? "" : "?") + parameters.substring(host.contains("?") ? 0 : 1);
    }
}

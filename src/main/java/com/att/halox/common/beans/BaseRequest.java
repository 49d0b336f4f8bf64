package com.att.halox.common.beans;

import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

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

    public ResponseType[] getResponse_type() {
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

    public ScopeItem[] getScope() {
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
}

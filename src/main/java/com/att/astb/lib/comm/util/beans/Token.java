/*
 * Serializable data holder for one authentication result: the access token value and related
 * values (ID token, refresh token, authorization code, expiry, scope, type), the user and client
 * identifiers, how the user authenticated, and any error code and message. Each private field has
 * a plain getter and setter, while userGroups is a public field with no accessor. No method
 * validates or derives a value; toString only concatenates the fields into one line.
 */
package com.att.astb.lib.comm.util.beans;

import androidx.annotation.NonNull;

import com.att.astb.lib.constants.AuthenticationMethod;

import java.io.Serializable;

public class Token implements Serializable {
    private String userId;
    private AuthenticationType authNType;
    private AuthenticationMethod authNMethod;
    /**
     * Defaults to "accessToken", so a Token built by any constructor reports that name until
     * setTokenName replaces it.
     */
    private String tokenName = "accessToken";
    private String tokenValue;
    private String id_token;
    private String code;
    private String refresh_token;
    private String clientID;
    private String state;
    private String scope;
    private String token_type;
    /**
     * A primitive long, so a Token whose expiry was never set reports 0 rather than null; nothing
     * in this class turns it into an absolute time.
     */
    private long expires_in;
    private boolean kms;
    private String accountType;
    /**
     * Starts as an empty string, so getCTN on a fresh Token returns "" rather than null; only an
     * explicit setCTN(null) makes it null.
     */
    private String cTN = "";
    private String serviceInfo;
    private String error_code;
    private String error_msg;
    /**
     * Read and written through getRealUser and setRealUser, not through accessors named after the
     * field.
     */
    private String rUser;
    private String accessId;

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getRealUser() {
        return rUser;
    }

    public void setRealUser(String rUser) {
        this.rUser = rUser;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * Only the three-argument constructor or direct field access sets this; it stays null after
     * the other two constructors.
     */
    public String userGroups;

    /**
     * Leaves every field at its Java default (null, 0 or false) except tokenName and cTN, which
     * keep their initialisers.
     */
    public Token() {

    }

    public Token(String tokenValue, String userId) {
        this.tokenValue = tokenValue;
        this.userId = userId;
    }

    /**
     * Same as the two-argument constructor, but it also stores the groups string in the public
     * userGroups field.
     */
    public Token(String tokenValue, String userId, String user_groups) {
        this.tokenValue = tokenValue;
        this.userId = userId;
        this.userGroups = user_groups;

    }

    public AuthenticationType getAuthNType() {
        return authNType;
    }

    public void setAuthNType(AuthenticationType authNType) {
        this.authNType = authNType;
    }

    public AuthenticationMethod getAuthNMethod() {
        return authNMethod;
    }

    public void setAuthNMethod(AuthenticationMethod authNMethod) {
        this.authNMethod = authNMethod;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public String getId_token() {
        return id_token;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public String getCode() {
        return code;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public boolean isKms() {
        return kms;
    }

    public void setKms(boolean kms) {
        this.kms = kms;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public String getCTN() {
        return cTN;
    }

    public void setCTN(String cTN) {
        this.cTN = cTN;
    }

    public String getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(String sInfo) {
        serviceInfo = sInfo;
    }

    @Override
    @NonNull
    public String toString() {
        // Null fields appear as the text null, because string concatenation converts them. Some
        // labels differ from the field names, for example IdToken for id_token and "Eap CTN" for
        // cTN. accessId and rUser are not printed.
        return "Token{" +
                "error_code='" + error_code + '\'' +
                ", error_msg='" + error_msg + '\'' +
                ", userId='" + userId + '\'' +
                ", authNType=" + authNType +
                ", authNMethod=" + authNMethod +
                ", tokenName='" + tokenName + '\'' +
                ", tokenValue='" + tokenValue + '\'' +
                ", IdToken='" + id_token + '\'' +
                ", code='" + code + '\'' +
                ", refreshToken='" + refresh_token + '\'' +
                ", clientID='" + clientID + '\'' +
                ", state='" + state + '\'' +
                ", scope='" + scope + '\'' +
                ", token_type='" + token_type + '\'' +
                ", expires_in=" + expires_in +
                ", kms=" + kms +
                ", accountType='" + accountType + '\'' +
                ", Eap CTN=" + cTN +
                ", clientID='" + serviceInfo + '\'' +
                ", UserGroups = " + userGroups +
                '}';
    }
}

/*
 * A mutable request bean extending BaseRequest. It carries a refresh token, client id and secret,
 * code_challenge, code_challenge_method, code_verifier and bioInfo. The constructor fills all
 * seven fields, and each field has its own getter and setter.
 */
package com.att.halox.common.beans;

public class AccessTokenByRTBean extends BaseRequest {
    private String refreshToken;
    private String client_id;
    private String client_secret;
    private String code_challenge;
    private String code_challenge_method;
    private String code_verifier;
    private String bioInfo;

    /**
     * Arguments are stored exactly as given, with no null or empty checks, so any field may be
     * null and stays null until its setter is called. The superclass constructor runs first.
     */
    public AccessTokenByRTBean(String refreshToken, String client_id, String client_secret, String code_challenge, String code_challenge_method, String code_verifier, String bioInfo) {
        super();
        this.refreshToken = refreshToken;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.code_challenge = code_challenge;
        this.code_challenge_method = code_challenge_method;
        this.code_verifier = code_verifier;
        this.bioInfo = bioInfo;

    }

    public String getBioInfo() {
        return bioInfo;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public String getCode_challenge() {
        return code_challenge;
    }

    public String getCode_challenge_method() {
        return code_challenge_method;
    }

    public String getCode_verifier() {
        return code_verifier;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * The setters replace one field each without validation. Other fields are untouched, so a
     * partial update leaves the earlier constructor values in place.
     */
    public void setBioInfo(String bioInfo) {
        this.bioInfo = bioInfo;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public void setCode_challenge(String code_challenge) {
        this.code_challenge = code_challenge;
    }

    public void setCode_challenge_method(String code_challenge_method) {
        this.code_challenge_method = code_challenge_method;
    }

    public void setCode_verifier(String code_verifier) {
        this.code_verifier = code_verifier;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Prints all seven fields unmasked, in declaration order. A null field appears as the text
     * null, for example refreshToken=null.
     */
    @Override
    public String toString() {
        return "AccessTokenByRTBean{" +
                "refreshToken=" + refreshToken +
                ", client_id=" + client_id +
                ", client_secret=" + client_secret +
                ", code_challenge=" + code_challenge +
                ", code_challenge_method=" + code_challenge_method +
                ", code_verifier=" + code_verifier +
                ", bioInfo=" + bioInfo +
                '}';
    }
}

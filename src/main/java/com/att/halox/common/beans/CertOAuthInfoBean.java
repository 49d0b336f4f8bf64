/*
 * Holds the inputs for an authorization-code token exchange and builds its form-style body once in
 * the constructor. The body is grant_type, client_id, client_secret, code, redirect_uri and
 * code_verifier joined with "&". Alias, auth_type and userAgentValue are carried alongside the
 * body. Setters update single fields only, so postData keeps the constructor values unless
 * setPostData replaces it.
 */
package com.att.halox.common.beans;

import com.att.halox.common.X509CertUtils.WebServiceTask;

public class CertOAuthInfoBean extends BaseRequest {
    private String clientId;
    private String clientSecret;
    private String authZ_code;
    private String redirect_uri;
    private String grant_type;
    private String postData;
    private String alias;
    private String code_verifier;
    private WebServiceTask.AUTH_TYPE auth_type;
    private String userAgentValue;

    /**
     * The argument order is alias, grant_type, clientId, clientSecret, redirect_uri, authZ_code,
     * then code_verifier, which differs from the order of the keys in the body.
     */
    public CertOAuthInfoBean(String alias, String grant_type, String clientId, String clientSecret, String redirect_uri, String authZ_code,
                             String code_verifier, WebServiceTask.AUTH_TYPE auth_type, String userAgentValue){
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirect_uri = redirect_uri;
        this.authZ_code = authZ_code;
        this.grant_type = grant_type;
        this.alias = alias;
        this.code_verifier = code_verifier;
        this.auth_type = auth_type;
        this.userAgentValue = userAgentValue;

        // For example, grant_type "authorization_code", client "c", secret "s", code "x", redirect
        // "u" and verifier "v" give
        // "grant_type=authorization_code&client_id=c&client_secret=s&code=x&redirect_uri=u&code_verifier=v";
        // a null value becomes "null".
        this.postData = "grant_type=" + grant_type + "&client_id=" + clientId + "&client_secret=" + clientSecret + "&code=" +
                authZ_code + "&redirect_uri=" + redirect_uri + "&code_verifier=" + code_verifier;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getAuthZ_code() {
        return authZ_code;
    }

    /**
     * Changes authZ_code only; the "code=" value already in postData stays as built.
     */
    public void setAuthZ_code(String code) {
        this.authZ_code = code;
    }

    @Override
    public String getRedirect_uri() {
        return redirect_uri;
    }

    @Override
    public void setRedirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCodeVerifier() {return code_verifier;}

    /**
     * Changing the verifier here does not update the code_verifier already in postData.
     */
    public void setCodeVerifier(String code_verifier) {this.code_verifier = code_verifier;}

    public String getPostData() {
        return postData;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public WebServiceTask.AUTH_TYPE getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(WebServiceTask.AUTH_TYPE auth_type) {
        this.auth_type = auth_type;
    }

    public String getUserAgentValue() {
        return userAgentValue;
    }

    public void setUserAgentValue(String userAgentValue) {
        this.userAgentValue = userAgentValue;
    }

    /**
     * auth_type and userAgentValue are left out; the secret, the code and the full body are
     * printed.
     */
    @Override
    public String toString() {
        return "CertOAuthInfoBean{" +
                "clientId=" + clientId +
                ", clientSecret=" + clientSecret +
                ", authZ_code=" + authZ_code +
                ", redirect_uri=" + redirect_uri +
                ", grant_type=" + grant_type +
                ", alias=" + alias +
                ", postData=" + postData +
                ",code_verifier=" + code_verifier +
                '}';
    }
}

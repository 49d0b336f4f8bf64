/*
 * Holds the inputs for a refresh-token request and builds its form-style body once in the
 * constructor from grant_type, client_id, client_secret, refresh_token and redirect_uri joined
 * with "&". alias, auth_type and userAgentValue travel alongside for whatever sends the request.
 * Setters change their own fields only, so postData keeps the values given at construction unless
 * setPostData replaces it.
 */
package com.att.halox.common.beans;

import com.att.halox.common.X509CertUtils.WebServiceTask;

public class CertOAuthATforRTBean extends BaseRequest {
    private String clientId;
    private String clientSecret;
    private String refresh_token;
    private String redirect_uri;
    private String grant_type;
    private String postData;
    private String alias;
    private WebServiceTask.AUTH_TYPE auth_type;
    private String userAgentValue;

    /**
     * The argument order differs from the field order: alias comes first, then grant_type, and
     * refresh_token comes after redirect_uri.
     */
    public CertOAuthATforRTBean(String alias, String grant_type, String clientId, String clientSecret, String redirect_uri,
                                String refresh_token, WebServiceTask.AUTH_TYPE auth_type, String userAgentValue){
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirect_uri = redirect_uri;
        this.refresh_token = refresh_token;
        this.grant_type = grant_type;
        this.alias = alias;
        this.auth_type = auth_type;
        this.userAgentValue = userAgentValue;

        // For example, grant_type "refresh_token", clientId "c", clientSecret "s", refresh_token
        // "r" and redirect_uri "u" give
        // "grant_type=refresh_token&client_id=c&client_secret=s&refresh_token=r&redirect_uri=u".
        // Values are appended as given, and a null value becomes the text "null".
        this.postData = "grant_type=" + grant_type + "&client_id=" + clientId + "&client_secret=" + clientSecret + "&refresh_token=" +
                refresh_token + "&redirect_uri=" + redirect_uri;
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

    public String getRefresh_token() {
        return refresh_token;
    }

    /**
     * The parameter named code sets refresh_token; postData is not rebuilt.
     */
    public void setRefresh_token(String code) {
        this.refresh_token = code;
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

    public String getPostData() {
        return postData;
    }

    /**
     * Overwrites the body built in the constructor; the individual fields are left unchanged.
     */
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
     * auth_type and userAgentValue are left out; the client secret and the full body are printed.
     */
    @Override
    public String toString() {
        return "CertOAuthATforRTBean{" +
                "clientId=" + clientId +
                ", clientSecret=" + clientSecret +
                ", refresh_token=" + refresh_token +
                ", redirect_uri=" + redirect_uri +
                ", grant_type=" + grant_type +
                ", alias=" + alias +
                ", postData=" + postData +
                '}';
    }
}

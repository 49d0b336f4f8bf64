package com.att.halox.common.beans;

/**
 * Token revocation request: the token, its client and its type hint.
 */
public class LogoutRequestBean extends BaseRequest {
    private String access_token;
    private String token_type_hint;
    private String client_assertion;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type_hint() {
        return token_type_hint;
    }

    public String getClient_assertion() {
        return client_assertion;
    }

    public LogoutRequestBean(String access_token, String client_id, String token_type_hint, String client_assertion) {
        this.access_token = access_token;
        setClient_id(client_id);
        this.token_type_hint = token_type_hint;
        this.client_assertion = client_assertion;
    }
}

package com.att.halox.common.beans;

/**
 * Acknowledgement of a push approval, posted to the redirect uri with this access token.
 */
public class PushDataBean extends BaseRequest {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}

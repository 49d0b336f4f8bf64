/*
 * A request bean extending BaseRequest that carries access_token and rediect_uri, set by the
 * constructor or the setters. toString labels the object AppConsentList and prints both values
 * unmasked.
 */
package com.att.halox.common.beans;

public class AppConsentInfoBean extends BaseRequest {

    private String access_token;
    private String rediect_uri;

    public AppConsentInfoBean(String access_token, String rediect_uri) {
        super();
        this.access_token = access_token;
        this.rediect_uri = rediect_uri;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRediect_uri() {
        return rediect_uri;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setRediect_uri(String rediect_uri) {
        this.rediect_uri = rediect_uri;
    }

    @Override
    public String toString() {
        return "AppConsentList{" +
                "access_token=" + access_token +
                ", rediect_uri=" + rediect_uri +
                '}';
    }
}

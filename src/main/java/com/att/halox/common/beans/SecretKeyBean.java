package com.att.halox.common.beans;

/**
 * Secret key request of a user and device.
 */
public class SecretKeyBean extends BaseRequest {
    private String userID;
    private String device_id;
    private String access_token;

    public String getUserID() {
        return userID;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getAccess_token() {
        return access_token;
    }
}

package com.att.halox.common.beans;

/**
 * Result of a mobile-key change-password call.
 */
public class MKeChangePasswordResponseBean {
    private String status;
    private String code;
    private String message;

    public MKeChangePasswordResponseBean(String status, String code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

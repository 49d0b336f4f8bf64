package com.att.halox.common.beans;

import org.json.JSONObject;

/**
 * Error returned by a forgot-password call.
 */
public class FNForgotPwdErrorResponseBean {
    private String status;
    private String code;
    private String message;
    private String detail;

    public FNForgotPwdErrorResponseBean(String status, String code, String message, String detail) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.detail = detail;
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

    public String getDetail() {
        return detail;
    }

    /** Reads status, code, message and detail from the server's error body. */
    public FNForgotPwdErrorResponseBean(JSONObject error) {
        this(error.optString("status", null), error.optString("code", null), error.optString("message", null), error.optString("detail", null));
    }
}

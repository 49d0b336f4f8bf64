package com.att.halox.common.utils;

import java.util.Map;

/**
 * A failure of an SDK call: a code, a message, the parsed failure object when there is one, and
 * the response headers.
 */
public class MyError {
    private final String errorCode;
    private final String errorMsg;
    private final Object failedObject;
    private Map httpResponseHeader;

    public MyError(String errorCode, String errorMsg, Map httpResponseHeader) {
        this(errorCode, errorMsg, null, httpResponseHeader);
    }

    public MyError(String errorCode, String errorMsg, Object failedObject, Map httpResponseHeader) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.failedObject = failedObject;
        this.httpResponseHeader = httpResponseHeader;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Map<String, String> getHttpResponseHeader() {
        return httpResponseHeader;
    }

    public void setHttpResponseHeader(Map httpResponseHeader) {
        this.httpResponseHeader = httpResponseHeader;
    }

    @Override
    public String toString() {
        return "MyError{errorCode=" + errorCode + ", errorMsg=" + errorMsg + "}";
    }
}

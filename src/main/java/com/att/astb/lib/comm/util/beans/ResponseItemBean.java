/*
 * A key/value pair of strings with both fields set through the two-argument constructor or the
 * setters. toString prints only the key.
 */
package com.att.astb.lib.comm.util.beans;

import androidx.annotation.NonNull;

public class ResponseItemBean {
    private String responseKey;
    private String responseValue;

    public ResponseItemBean(String responseKey, String responseValue) {
        this.responseKey = responseKey;
        this.responseValue = responseValue;
    }

    public ResponseItemBean() {
    }

    public String getResponseKey() {
        return responseKey;
    }

    public String getResponseValue() {
        return responseValue;
    }

    public void setResponseKey(String responseKey) {
        this.responseKey = responseKey;
    }

    public void setResponseValue(String responseValue) {
        this.responseValue = responseValue;
    }

    /**
     * Only responseKey is printed, so responseValue never shows up in text built from this method.
     */
    @NonNull
    @Override
    public String toString() {
        return "ResponseItemBean{" +
                "responseKey='" + responseKey + '\'' +
                '}';
    }
}

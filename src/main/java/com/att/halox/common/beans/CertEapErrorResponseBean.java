package com.att.halox.common.beans;

/**
 * Error returned by a certificate sign-in.
 */
public class CertEapErrorResponseBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

package com.att.halox.common.beans;

/**
 * Result of a SNAP token call.
 */
public class SnapApiResponseBean {
    private String status;
    private String nonce;
    private String data;

    public SnapApiResponseBean(String status, String nonce, String data) {
        this.status = status;
        this.nonce = nonce;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getNonce() {
        return nonce;
    }

    public String getData() {
        return data;
    }
}

package com.att.astb.lib.comm.util.beans;

/**
 * The line and token a device authentication found.
 */
public class DeviceUserInfo {
    private String ctn;
    private String tokenId;

    public DeviceUserInfo(String ctn, String tokenId) {
        this.ctn = ctn;
        this.tokenId = tokenId;
    }

    public String getCtn() {
        return ctn;
    }

    public String getTokenId() {
        return tokenId;
    }
}

package com.att.halox.common.beans;

/**
 * User information update request with the device information.
 */
public class UpdateInfoBean extends BaseRequest {
    private String deviceIMSI;

    public String getDeviceIMSI() {
        return deviceIMSI;
    }
}

/*
 * A plain mutable holder for one line's details: ctn, trid, two tokens, mccmnc, a subscription id
 * and SubscriptionInfo, and a DeviceAuthenticator.DeviceAuthType. It has no logic. Each setter
 * replaces its field, and each getter returns whatever was last stored.
 */
package com.att.astb.lib.comm.util.beans;

import android.telephony.SubscriptionInfo;

import com.att.astb.lib.authentication.DeviceAuthenticator;

public class HaloCTNInfo {
    private String ctn;
    private String trid;
    private String mspToken;
    private String eapToken;
    /**
     * Starts as an empty string while every other field starts null, so getMccmnc returns non-null
     * until setMccmnc(null) is called.
     */
    private String mccmnc="";
    /**
     * A boxed Integer, null until set, so callers that unbox it must check for null first.
     */
    private Integer subscriptionId;
    private DeviceAuthenticator.DeviceAuthType deviceAuthType;
    private SubscriptionInfo subscriptionInfo;

    public String getCtn() {
        return ctn;
    }

    public DeviceAuthenticator.DeviceAuthType getDeviceAuthType() {
        return deviceAuthType;
    }

    public String getEapToken() {
        return eapToken;
    }

    public String getMccmnc() {
        return mccmnc;
    }

    public String getMspToken() {
        return mspToken;
    }

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public String getTrid() {
        return trid;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setDeviceAuthType(DeviceAuthenticator.DeviceAuthType deviceAuthType) {
        this.deviceAuthType = deviceAuthType;
    }

    public void setEapToken(String eapToken) {
        this.eapToken = eapToken;
    }

    public void setMccmnc(String mccmnc) {
        this.mccmnc = mccmnc;
    }

    public void setMspToken(String mspToken) {
        this.mspToken = mspToken;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    public void setTrid(String trid) {
        this.trid = trid;
    }
}

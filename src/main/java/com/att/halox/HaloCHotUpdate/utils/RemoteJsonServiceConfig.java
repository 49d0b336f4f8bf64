package com.att.halox.HaloCHotUpdate.utils;

/**
 * A service name and its friendly name from the remote configuration.
 */
public class RemoteJsonServiceConfig {
    private int id;
    private String service;
    private String serviceFriendlyName;

    public void setID(int id) {
        this.id = id;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServiceFriendlyName(String serviceFriendlyName) {
        this.serviceFriendlyName = serviceFriendlyName;
    }

    public String getServiceFriendlyName() {
        return serviceFriendlyName;
    }
}

package com.ixnotec.profile.profilepojo;

/**
 * A visit of the visitor.
 */
public class Visit {

    private Long startDate;
    private Long endDate;
    private String deviceType;
    private String OS;
    private String browserType;
    private ApplicationAttributes applicationAttributes;
    private long lastUpdatedDate;

    public Long getStartDate() {
        return startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getOS() {
        return OS;
    }

    public String getBrowserType() {
        return browserType;
    }

    public ApplicationAttributes getApplicationAttributes() {
        return applicationAttributes;
    }

    public void setApplicationAttributes(ApplicationAttributes applicationAttributes) {
        this.applicationAttributes = applicationAttributes;
    }

    public void setLastUpdatedDate(long lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }
}

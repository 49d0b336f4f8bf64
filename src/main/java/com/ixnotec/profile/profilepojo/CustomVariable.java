package com.ixnotec.profile.profilepojo;

import com.ixnotec.profile.dcapi.NamedValue;

/**
 * A custom variable of the visitor.
 */
public class CustomVariable extends NamedValue {

    private String persistence;
    private long lastUpdatedDate;

    public void setPersistence(String persistence) {
        this.persistence = persistence;
    }

    public void setLastUpdatedDate(long lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }
}

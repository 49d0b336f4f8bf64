package com.ixnotec.profile.dcapi;

/**
 * A custom variable change sent to the tag server.
 */
public class CustomVariable extends NamedValue {

    private String action;
    private String persistence;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPersistence() {
        return persistence;
    }

    public void setPersistence(String persistence) {
        this.persistence = persistence;
    }
}

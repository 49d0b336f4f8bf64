package com.att.halox.HaloCHotUpdate.utils;

/**
 * A group name and its friendly name from the remote configuration.
 */
public class RemoteJsonGroupConfig {
    private int id;
    private String group;
    private String groupFriendlyName;

    public void setID(int id) {
        this.id = id;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroupFriendlyName(String groupFriendlyName) {
        this.groupFriendlyName = groupFriendlyName;
    }

    public String getGroupFriendlyName() {
        return groupFriendlyName;
    }
}

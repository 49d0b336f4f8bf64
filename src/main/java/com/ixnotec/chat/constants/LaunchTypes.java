package com.ixnotec.chat.constants;

/**
 * How an engagement was launched, sent as the launchType parameter.
 */
public enum LaunchTypes {
    MOBILE("mobile");

    private final String type;

    LaunchTypes(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

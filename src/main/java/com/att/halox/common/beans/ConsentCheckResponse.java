package com.att.halox.common.beans;

/**
 * Result of a consent check: what was returned and its value.
 */
public class ConsentCheckResponse {
    private String type;
    private String value;

    public ConsentCheckResponse(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Enum of connectivity states, each paired with a lowercase, space-separated string.
 */
package com.norlalia.hybridlink.service;

public enum ConnectivityStatus {
    AVAILABLE("available"),
    UNAVAILABLE("unavailable"),
    OUT_OF_DATA("out of data"),
    NO_MOBILE("no mobile"),
    SERVER_UNREACHABLE("server unreachable"),
    WAITING_PERMISSION("waiting permission"),
    LOCATION_NOT_PROVIDED("location not provided"),
    DENIED("denied");

    private final String jsonStringValue;

    ConnectivityStatus(String stringValue) {
        this.jsonStringValue = stringValue;
    }

    /**
     * Returns the paired string rather than name(), so NO_MOBILE gives "no mobile" and OUT_OF_DATA
     * gives "out of data".
     */
    public final String getJsonStringValue() {
        return this.jsonStringValue;
    }
}

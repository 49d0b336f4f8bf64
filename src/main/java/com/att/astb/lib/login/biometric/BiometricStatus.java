/*
 * Lists the persisted biometric opt-in states, each carrying the exact string BiometricHelper
 * saves to preferences and maps back through fromValue.
 */
package com.att.astb.lib.login.biometric;

public enum BiometricStatus {
    NONE("NONE"),
    NOTSUPPORTED("NOTSUPPORTED"),
    ERROR("ERROR"),
    DECLINED("DECLINED"),
    ACCECPTED("ACCECPTED");

    private String value;

    BiometricStatus(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }

    public static BiometricStatus fromValue(String value) {
        // Null or empty input throws; other strings match case-sensitively, and one matching no
        // constant returns null.
        if ("".equals(value) || value == null) {
            throw new IllegalArgumentException(value);
        }
        for (BiometricStatus status : values()) {
            if (status != null && value.equals(status.getValue())) {
                return status;
            }
        }
        return null;
    }
}

/*
 * Holds a fixed version as both a string and an int. The constructor sets the pair, and since no
 * setter exists, every instance reports the same values.
 */
package com.att.halox.common.beans;

public class APIVersion {
    private final String versionAsString;
    private final int versionAsInt;

    public APIVersion() {
        this.versionAsString = "HaloXCommon-1.0.108";
        this.versionAsInt = 108;
    }

    public int getVersionAsInt() {
        return this.versionAsInt;
    }

    public String getVersionAsString() {
        return this.versionAsString;
    }

    public String toString() {
        return "APIVersion{versionAsString=" + this.versionAsString + ", versionAsInt=" + this.versionAsInt + '}';
    }
}

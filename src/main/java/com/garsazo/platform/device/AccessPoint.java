package com.garsazo.platform.device;

/**
 * A Wifi access point seen in a scan.
 */
public class AccessPoint {
    public final String bssid;
    public final String ssid;
    public final String location;
    public final String capabilities;
    public final int level;
    public final int channel;

    public AccessPoint(String bssid, String ssid, String location, String capabilities, int level, int channel) {
        this.bssid = bssid;
        this.ssid = ssid;
        this.location = location;
        this.capabilities = capabilities;
        this.level = level;
        this.channel = channel;
    }

    @Override
    public String toString() {
        return bssid + "," + ssid + "," + capabilities + "," + level + "," + channel;
    }
}

package com.garsazo.platform.device;

/**
 * A Bluetooth device seen in a scan: address, name, signal level and extended device class.
 */
public class DiscoveredDevice {
    private final String address;
    private String name;
    private int signalLevel;
    private int deviceClass;

    public DiscoveredDevice(String address, String name, int signalLevel, int deviceClass) {
        this.address = address;
        this.name = name;
        this.signalLevel = signalLevel;
        this.deviceClass = deviceClass;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public void setSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
    }

    public int getDeviceClass() {
        return deviceClass;
    }

    public void setDeviceClass(int deviceClass) {
        this.deviceClass = deviceClass;
    }

    @Override
    public String toString() {
        return address + "," + name + "," + signalLevel + "," + deviceClass;
    }
}

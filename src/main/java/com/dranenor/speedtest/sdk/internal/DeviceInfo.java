package com.dranenor.speedtest.sdk.internal;

/**
 * The device's state as the engine asks for it during a test; the SDK implements it.
 */
public interface DeviceInfo {
    void addDeviceIpInfo(String ip, String externalIp, DeviceInfoCollectionState collectionState);

    void addDeviceStateHandler(DeviceStateChangeHandler handler);

    void clear();

    void removeDeviceStateHandler(DeviceStateChangeHandler handler);

    void requestDeviceInfo(DeviceInfoHandler handler, DeviceInfoCollectionState state, boolean isBackground);

    boolean shouldDenyLocation();
}

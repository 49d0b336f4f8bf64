package com.garsazo.platform.device;

import java.util.List;

public interface BluetoothSensor {
    boolean startScan(ScanListener listener);

    List getScanResults();

    boolean isBluetoothEnabled();

    boolean enableBluetooth();

    void disableBluetooth();
}

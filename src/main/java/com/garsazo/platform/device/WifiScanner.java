package com.garsazo.platform.device;

import java.util.Vector;

public interface WifiScanner {
    boolean requestScan(ScanListener listener);

    Vector getResults();

    boolean isWifiOn();

    boolean enableWifi();

    void disableWifi();
}

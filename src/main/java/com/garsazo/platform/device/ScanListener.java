package com.garsazo.platform.device;

/**
 * Told when a Wifi or Bluetooth scan it asked for has finished.
 */
public interface ScanListener {
    void onScanComplete();
}

package com.garsazo.zda.agent.events;

import android.bluetooth.BluetoothAdapter;

import com.garsazo.platform.device.BluetoothSensorImpl;

/**
 * Ends the Bluetooth discovery a trigger scan started; the adapter then reports the scan finished.
 */
public class BleTriggerScanStopper {
    public static void execute() {
        BluetoothAdapter adapter = BluetoothSensorImpl.getBluetoothAdapter();
        if (adapter != null && adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
    }
}

package com.garsazo.zda.agent.events;

import com.garsazo.platform.device.BluetoothSensorImpl;
import com.garsazo.platform.device.ScanListener;
import com.garsazo.zda.agent.ZdaAgent;
import com.garsazo.zda.agent.store.DataManager;

import java.util.List;

/**
 * Scans the Bluetooth devices around the device for 12 seconds; the results wait in the store for
 * the next location update.
 */
public class BleTriggerScanner implements ScanListener {
    public static void execute() {
        if (BluetoothSensorImpl.getInstance().startScan(new BleTriggerScanner())) {
            EventScheduler events = ZdaAgent.getInstance().getEvents();
            if (events != null) {
                events.scheduleStopBleScanOneShot(12);
            }
        }
        ZdaAgent.getInstance().getSettings().set("lastBleTriggerScanTimestamp", String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void onScanComplete() {
        List results = BluetoothSensorImpl.getInstance().getScanResults();
        if (results != null) {
            for (Object device : results) {
                DataManager.add("bluetooth", device.toString());
            }
        }
    }
}

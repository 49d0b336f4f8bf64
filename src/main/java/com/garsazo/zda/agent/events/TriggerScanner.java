package com.garsazo.zda.agent.events;

import com.garsazo.platform.device.AccessPoint;
import com.garsazo.platform.device.ScanListener;
import com.garsazo.platform.device.WifiSensorImpl;
import com.garsazo.zda.agent.ZdaAgent;
import com.garsazo.zda.agent.store.DataManager;

/**
 * Scans the Wifi access points around the device; the results wait in the store for the next
 * location update. A scan that has not finished in 30 seconds is stopped.
 */
public class TriggerScanner implements ScanListener {
    public static void execute() {
        if (WifiSensorImpl.getInstance().requestScan(new TriggerScanner())) {
            EventScheduler events = ZdaAgent.getInstance().getEvents();
            if (events != null) {
                events.scheduleStopTriggerScanOneShot(30);
            }
        }
        ZdaAgent.getInstance().getSettings().set("lastTriggerScanTimestamp", String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void onScanComplete() {
        java.util.Vector results = WifiSensorImpl.getInstance().getResults();
        if (results != null) {
            for (Object result : results) {
                DataManager.add("wifi", ((AccessPoint) result).toString());
            }
        }
    }
}

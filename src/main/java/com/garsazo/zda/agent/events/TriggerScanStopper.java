package com.garsazo.zda.agent.events;

import com.garsazo.platform.device.WifiSensorImpl;

/**
 * Ends a Wifi trigger scan that is still waiting for results, so its listeners are told and the
 * Wifi lock is let go.
 */
public class TriggerScanStopper {
    public static void execute() {
        WifiSensorImpl.getInstance().stopScan();
    }
}

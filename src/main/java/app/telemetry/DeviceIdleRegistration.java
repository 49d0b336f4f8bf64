/*
 * Registers the monitor's receiver for device idle mode changes on the monitor's context, then
 * evaluates the current mode at once.
 */
package app.telemetry;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class DeviceIdleRegistration
    implements Runnable {

    public final DeviceIdleMonitor host;

    public DeviceIdleRegistration(DeviceIdleMonitor deviceidlemonitor) {
        host = deviceidlemonitor;
    }

    @Override
    public final void run() {
        DeviceIdleMonitor deviceidlemonitor = host;
        deviceidlemonitor.context.registerReceiver((BroadcastReceiver) deviceidlemonitor.registration.get(), new IntentFilter("android.os.action.DEVICE_IDLE_MODE_CHANGED"));
        // Checking after registration reads the present idle state without waiting for the first
        // broadcast.
        host.checkIdleMode();
    }
}

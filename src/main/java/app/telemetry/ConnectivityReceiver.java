package app.telemetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards every received broadcast to the {@link DeviceIdleMonitor}.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
  public final DeviceIdleMonitor target;

  /**
   * Constructs an instance of this broadcast receiver.
   * @param deviceIdleMonitor The instance to propagate broadcast signals to.
   */
  public ConnectivityReceiver(DeviceIdleMonitor deviceIdleMonitor) {
    this.target = deviceIdleMonitor;
  }

  /**
   * The intent and its action are ignored. Any broadcast this receiver is registered for triggers
   * an idle check.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    target.checkIdleMode();
  }
}

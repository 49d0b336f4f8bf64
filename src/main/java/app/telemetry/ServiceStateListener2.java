package app.telemetry;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

/**
 * PhoneStateListener that passes each ServiceState to the updater as is.
 */
public final class ServiceStateListener2 extends PhoneStateListener {
    public final ServiceStateConsumer consumer;

    public ServiceStateListener2(ServiceStateConsumer consumer) {
        super();
        this.consumer = consumer;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        this.consumer.updateServiceState(serviceState);
    }
}

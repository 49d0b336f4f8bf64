/*
 * Adapts the platform PhoneStateListener service-state callback by passing each ServiceState,
 * unchanged, to the ServiceStateConsumer given at construction.
 */
package app.telemetry;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

public final class ServiceStatePhoneStateListener extends PhoneStateListener {
    public final ServiceStateConsumer consumer;

    public ServiceStatePhoneStateListener(ServiceStateConsumer consumer) {
        super();
        this.consumer = consumer;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        this.consumer.updateServiceState(serviceState);
    }
}

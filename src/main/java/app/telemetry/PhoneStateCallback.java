/*
 * Adapts PhoneStateListener so each change of active data subscription id is handed straight to
 * the forwarder's invoke method.
 */
package app.telemetry;

import android.telephony.PhoneStateListener;

public final class PhoneStateCallback extends PhoneStateListener {

    public final SubscriptionIdForwarder callback;

    public PhoneStateCallback(SubscriptionIdForwarder callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onActiveDataSubscriptionIdChanged(int id) {
        callback.invoke(id);
    }
}

/*
 * Adapts the platform PhoneStateListener display-info callback by forwarding each
 * TelephonyDisplayInfo change, unchanged, to the DisplayInfoPublisher given at construction.
 */
package app.telemetry;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoListener extends PhoneStateListener {
    public final DisplayInfoPublisher callback;

    public DisplayInfoListener(DisplayInfoPublisher callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        callback.onDisplayInfoChanged(telephonyDisplayInfo);
    }
}

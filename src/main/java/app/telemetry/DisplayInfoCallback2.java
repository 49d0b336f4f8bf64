/*
 * Passes each telephony display info change unchanged to the DisplayInfoPublisher supplied at
 * construction.
 */
package app.telemetry;

import android.telephony.TelephonyDisplayInfo;

/** Wiring for telephony display callbacks. */
public final class DisplayInfoCallback2 extends DisplayInfoCallback {

    public final DisplayInfoPublisher delegate;

    public DisplayInfoCallback2(DisplayInfoPublisher listener) {
        delegate = listener;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        delegate.onDisplayInfoChanged(info);
    }
}

/*
 * Receives cellular radio updates: a service state change, a new signal strength reading, or
 * changed telephony display info.
 */
package com.norlalia.hybridlink.cellular;

import android.telephony.SignalStrength;
import android.telephony.TelephonyDisplayInfo;

public interface CellularSignalListener {
    void onServiceStateChanged();
    void onSignalStrengthChanged(SignalStrength s);
    void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo);
}

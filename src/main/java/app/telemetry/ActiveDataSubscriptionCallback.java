/*
 * Abstract base that joins TelephonyCallback with ActiveDataSubscriptionIdListener, so a subclass
 * only supplies onActiveDataSubscriptionIdChanged.
 */
package app.telemetry;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyCallback.ActiveDataSubscriptionIdListener;

public abstract class ActiveDataSubscriptionCallback extends TelephonyCallback implements
    ActiveDataSubscriptionIdListener {

}

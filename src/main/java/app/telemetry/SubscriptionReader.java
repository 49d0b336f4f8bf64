/*
 * Reads SIM subscription information through a SubscriptionManager obtained from the stored
 * Context. getSubscriptions turns each active SubscriptionInfo into a SubscriptionSnapshot, and
 * getSubscriptionData packs the default subscription ids into a CellMetrics. When no manager is
 * available, the first returns an empty list and the second returns null.
 */
package app.telemetry;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionReader {

    public SubscriptionReader(Context context) {
        this.context = context;
    }

    /**
     * A null list from the lookup yields an empty result; each entry is converted with the manager
     * and the whole list as context.
     */
    private List<SubscriptionSnapshot> readSubscriptions(SubscriptionManager snapshot) {
        List<SubscriptionSnapshot> subscriptions = new ArrayList();
        OptionalResult<List<SubscriptionInfo>> result = SubscriptionUtils.getCompleteActiveSubscriptionInfoList(snapshot);
        
        List<SubscriptionInfo> subList = result.value;
        
                if (subList == null) {
                    return subscriptions;
                }

                for (SubscriptionInfo subInfo : subList) {
                    subscriptions.add(SubscriptionSnapshot.fromSubscriptionInfo(snapshot, subList, subInfo, null));
                }

        return subscriptions;
    }

    /**
     * Maps ids onto CellMetrics fields: default id to lac, default data id to mnc, default SMS id
     * to mcc, default voice id to cellId and active data id to signal.
     */
    private CellMetrics buildSubscriptionData(SubscriptionManager subscriptionManager) {
        CellMetrics.CellMetricsBuilder subscriptionReport = CellMetrics.builder();
        subscriptionReport.setLac(SubscriptionUtils.getDefaultSubscriptionId().value);
        subscriptionReport.setMnc(SubscriptionUtils.getDefaultDataSubscriptionId().value);
        subscriptionReport.setMcc(SubscriptionUtils.getDefaultSmsSubscriptionId().value);
        subscriptionReport.setCellId(SubscriptionUtils.getDefaultVoiceSubscriptionId().value);
        subscriptionReport.setNameFromClass(SubscriptionManager.class);
        subscriptionReport.setSignal(SubscriptionUtils.getActiveDataSubscriptionId().value);
        return subscriptionReport.build();
    }

    public CellMetrics getSubscriptionData() {
        OptionalResult<SubscriptionManager> subInfo = (OptionalResult<SubscriptionManager>)SubscriptionUtils.getSubscriptionManager(this.context);
        // Returns null, not an empty object, when no manager could be obtained.
        if (!subInfo.isSuccess()) {
            return null;
        }

        return buildSubscriptionData(subInfo.value);
    }

    public List<SubscriptionSnapshot> getSubscriptions() {
        // Below Android 11 (API 30) the result is always an empty list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return new ArrayList<>();
        }

        OptionalResult<SubscriptionManager> managerResult = (OptionalResult<SubscriptionManager>)SubscriptionUtils.getSubscriptionManager(this.context);
        if (!managerResult.isSuccess()) {
            // The failure is logged and an empty list is returned instead of throwing.
            timber.log.Timber.e("Failed to get SubscriptionManager from context.");
            return new ArrayList<>();
        }

        return readSubscriptions(managerResult.value);
    }

    private final Context context;
}

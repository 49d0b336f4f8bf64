/*
 * Wraps SubscriptionManager queries in OperationResult or OptionalResult values, and several
 * methods report failure instead of calling an API on releases older than it needs. The default-id
 * getters return boxed ints flagged true. getSubscriptionManager resolves the service from a
 * Context, and getSubscriptionIdToSlotMap uses such a manager to map subscription ids to slot
 * indices 0 to 2.
 */
package app.telemetry;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.SparseIntArray;

import java.util.List;

public abstract class SubscriptionUtils {
    /**
     * getActiveDataSubscriptionId exists from API 30, so earlier releases get
     * OperationResult.createFailure() without the call being made.
     */
    public static OperationResult<Integer> getActiveDataSubscriptionId() {
        if (Build.VERSION.SDK_INT < 30) {
            return OperationResult.createFailure();
        }
        Integer subscriptionId = SubscriptionManager.getActiveDataSubscriptionId();
        return new OperationResult<>(true, subscriptionId, null);
    }

    public static OptionalResult getSubscriptionManager(Context context) {
        // Checks BuildVersion.sdkVersion rather than Build.VERSION.SDK_INT; below 22 the result is
        // flagged false with no value.
        if (BuildVersion.sdkVersion < 22) {
            return new OptionalResult(false, null);
        }

        SubscriptionManager subscriptionManager = (SubscriptionManager) context
                .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);

        // getSystemService can return null, which also yields a false-flagged result, so callers
        // check the flag rather than a null value.
        return subscriptionManager == null 
            ? new OptionalResult(false, null)
            : new OptionalResult(true, subscriptionManager);
    }

    /**
     * Slots 0, 1 and 2 are probed in order. Example: if slot 1 reports id 3, the map gets 3 -> 1;
     * an id reported by two slots keeps the later slot, since SparseIntArray.put replaces the
     * value.
     */
    public static SparseIntArray getSubscriptionIdToSlotMap(SubscriptionManager subscriptionManager) {
        SparseIntArray subscriptionIdToSlotIndexMap = new SparseIntArray();
        int[] slotIndices = {0, 1, 2};
        
        for (int i = 0; i < 3; i++) {
            int slotIndex = slotIndices[i];
            OptionalResult subscriptionIdsInSlot;
            
            // From API 34 the static getSubscriptionId(slot) returns a single id, wrapped in a
            // one-element array so both branches share the loop below.
            if (Build.VERSION.SDK_INT >= 34) {
                int subscriptionId = SubscriptionManager.getSubscriptionId(slotIndex);
                int[] subscriptionIdArray = new int[] { subscriptionId };
                subscriptionIdsInSlot = new OperationResult(true, subscriptionIdArray, null);
            } else {
                // Older releases only offer the hidden getSubId method, reached by reflection
                subscriptionIdsInSlot = ReflectionUtils.invokeMethod(
                    subscriptionManager,
                    int[].class, // Return type
                    "getSubId",
                    new Class[] {int.class},
                    new Object[] {slotIndex});
            }
            // A failed lookup leaves that slot out of the map without stopping the loop over the
            // others.
            if (subscriptionIdsInSlot.isSuccess()) {
                for (int subscriptionId : (int[])subscriptionIdsInSlot.value) {
                    subscriptionIdToSlotIndexMap.put(subscriptionId, slotIndex);
                }
            }
        }
        return subscriptionIdToSlotIndexMap;
    }

    public static OperationResult<Integer> getDefaultDataSubscriptionId() {
        Integer defaultDataSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
        return new OperationResult<>(true, defaultDataSubscriptionId, null);
    }

    /**
     * Also requires API 30; below it the manager is not touched.
     */
    public static OperationResult<List<SubscriptionInfo>> getCompleteActiveSubscriptionInfoList(SubscriptionManager subscriptionManager) {
        if (Build.VERSION.SDK_INT < 30) {
            return OperationResult.createFailure();
        }
        List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getCompleteActiveSubscriptionInfoList();
        return new OperationResult<>(true, subscriptionInfoList, null);
    }

    public static OperationResult<Integer> getDefaultSmsSubscriptionId() {
        Integer smsId = SubscriptionManager.getDefaultSmsSubscriptionId();
        return new OperationResult<>(true, smsId, null);
    }

    public static OperationResult<Integer> getDefaultSubscriptionId() {
        Integer subscriptionId = SubscriptionManager.getDefaultSubscriptionId();
        return new OperationResult<>(true, subscriptionId, null);
    }

    public static OperationResult<Integer> getDefaultVoiceSubscriptionId() {
        Integer voiceId = SubscriptionManager.getDefaultVoiceSubscriptionId();
        return new OperationResult<>(true, voiceId, null);
    }
}

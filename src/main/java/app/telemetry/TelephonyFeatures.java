package app.telemetry;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dranenor.tools.logging.ErrorReporter;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Every query here returns OperationResult.createFailure() when the API level or a device feature
 * rules the call out. Otherwise it returns a success carrying the raw platform value, which may
 * itself be null.
 */
public abstract class TelephonyFeatures {
    /**
     * Retrieves the modem enabled state per slot.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The slot index
     * @return The modem enabled state for the slot.
     */
    public static OperationResult queryModemEnabled(TelephonyManager telephonyManager, int kotlinSubId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return OperationResult.createFailure();
        }
        // Passed to the platform as a slot index, while in most other methods here the same
        // parameter name carries a subscription id.
        Boolean result = telephonyManager.isModemEnabledForSlot(kotlinSubId);
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the RTT support status for the subscription.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @return The RTT support status for the subscription.
     */
    public static OperationResult queryRttSupported(TelephonyManager telephonyManager, int kotlinSubId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return OperationResult.createFailure();
        }
        // createForSubscriptionId yields a manager bound to that subscription, so the next call
        // reads that subscription rather than the default one. A fresh manager is built on every
        // call.
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        Boolean result = subSpecificTelephony.isRttSupported();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the number of active modems.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @return The number of active modems.
     */
    public static OperationResult queryActiveModemCount(TelephonyManager telephonyManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return OperationResult.createFailure();
        }
        Integer result = telephonyManager.getActiveModemCount();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the name of the network operator.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @return The name of the network operator.
     */
    public static OperationResult queryNetworkOperatorName(TelephonyManager telephonyManager, int kotlinSubId) {
        // There is no API-level guard or feature check here. Success is reported even when the
        // platform returns null or an empty name.
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        String result = subSpecificTelephony.getNetworkOperatorName();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves if multi-SIM configuration triggers a reboot for the subscription.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @param context          The context parameter.
     * @return The capability to detect if multi-SIM configuration triggers a reboot for the subscription.
     */
    public static OperationResult queryMultiSimRebootTrigger(TelephonyManager telephonyManager, int kotlinSubId, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return OperationResult.createFailure();
        }
        // The feature check applies only from API 33. On API 29 to 32 the call is made without
        // consulting the device features.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!DeviceFeatures.hasSubscriptionFeature(context)) {
                return OperationResult.createFailure();
            }
        }
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        Boolean result = subSpecificTelephony.doesSwitchMultiSimConfigTriggerReboot();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the card ID for the default eUICC.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param context          The context parameter.
     * @return The card ID for the default eUICC.
     */
    public static OperationResult queryDefaultEuiccCardId(TelephonyManager telephonyManager, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return OperationResult.createFailure();
        }
        // Unlike the subscription checks, the eUICC feature is required on every release from API
        // 29 up.
        if (!DeviceFeatures.hasEuiccFeature(context)) {
            return OperationResult.createFailure();
        }
        Integer result = telephonyManager.getCardIdForDefaultEuicc();
        return new OperationResult(true, result, null);
    }

    /**
     * Registers a listener to receive telephony display info change events.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param publisher        The publisher that keeps the registered listener.
     */
    public static void registerListener(TelephonyManager telephonyManager, DisplayInfoPublisher publisher) {
        // From API 31 a TelephonyCallback is registered and run on the main-thread executor. Older
        // releases use a PhoneStateListener limited to display-info events. Both wrap the same
        // publisher.
        Object pendingInfo;
        if (BuildVersion.sdkVersion >= 31) {
            Executor executor = MainThreadExecutors.mainThreadExecutor();
            DisplayInfoCallback2 callback = new DisplayInfoCallback2(publisher);
            telephonyManager.registerTelephonyCallback(executor, callback);
            pendingInfo = callback;
        } else {
            PhoneStateListener phoneStateListener = new DisplayInfoListener(publisher);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
            pendingInfo = phoneStateListener;
        }
        // The handle is kept on the publisher so unregisterListener can pass the very same object
        // back. It holds only one handle: registering again replaces it, and only the latest
        // registration can then be removed here.
        publisher.pendingInfo = pendingInfo;
    }

    /**
     * Retrieves the number of supported modems.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @return The number of supported modems.
     */
    public static OperationResult querySupportedModemCount(TelephonyManager telephonyManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return OperationResult.createFailure();
        }
        Integer result = telephonyManager.getSupportedModemCount();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the SIM operator carrier name for the subscription.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @return The SIM operator carrier name for the subscription.
     */
    public static OperationResult querySimOperatorName(TelephonyManager telephonyManager, int kotlinSubId) {
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        String result = subSpecificTelephony.getSimOperatorName();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the call state for the subscription.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @param context          The context parameter.
     * @return The call state for the subscription.
     */
    public static OperationResult queryCallState(TelephonyManager telephonyManager, int kotlinSubId, Context context) {
        // getCallStateForSubscription needs API 31, one level above most of the other
        // per-subscription queries here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return OperationResult.createFailure();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!DeviceFeatures.hasCallingFeature(context)) {
                return OperationResult.createFailure();
            }
        }
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        Integer result = subSpecificTelephony.getCallStateForSubscription();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the data network type.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param context          The context parameter.
     * @return The data network type.
     */
    public static OperationResult queryDataNetworkType(TelephonyManager telephonyManager, Context context) {
        // There is no lower API bound; the data feature is required only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!DeviceFeatures.hasDataFeature(context)) {
                return OperationResult.createFailure();
            }
        }
        Integer result = telephonyManager.getDataNetworkType();
        return new OperationResult(true, result, null);
    }

    /**
     * Unregisters a listener from telephony display info change events.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param publisher        The publisher that keeps the registered listener.
     */
    public static void unregisterListener(TelephonyManager telephonyManager, DisplayInfoPublisher publisher) {
        // Uses the same API 31 split as registration, so the stored handle is expected to be of
        // the matching type. If it is not, including when nothing was registered and the field is
        // null, the error is reported, pendingInfo is left as it was and nothing is unregistered.
        if (BuildVersion.sdkVersion < 31) {
            Object localPendingInfoObject = publisher.pendingInfo;
            if (!(localPendingInfoObject instanceof PhoneStateListener)) {
                ErrorReporter.report(new IllegalArgumentException("The provided O2TelephonyDisplayInfoListener must contain a PhoneStateListener"));
            } else {
                // Cleared before the platform call, so a second unregister takes the error branch
                // instead of removing the listener again.
                publisher.pendingInfo = null;
                telephonyManager.listen((PhoneStateListener) localPendingInfoObject, PhoneStateListener.LISTEN_NONE);
            }
        } else {
            Object localPendingInfoObject = publisher.pendingInfo;
            boolean result = localPendingInfoObject instanceof android.telephony.TelephonyCallback;
            if (!result) {
                ErrorReporter.report(new IllegalArgumentException("The provided O2ServiceStateListener must contain a TelephonyCallback"));
            } else {
                publisher.pendingInfo = null;
                // Same clearing order as the older branch: a repeated call reports instead of
                // unregistering twice.
                telephonyManager.unregisterTelephonyCallback(TelephonyCallbackUtil.asTelephonyCallback(localPendingInfoObject));
            }
        }
    }

    /**
     * Retrieves the SIM-specific carrier ID for the subscription.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @return The SIM-specific carrier ID for the subscription.
     */
    public static OperationResult querySimCarrierId(TelephonyManager telephonyManager, int kotlinSubId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return OperationResult.createFailure();
        }
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        Integer result = subSpecificTelephony.getSimSpecificCarrierId();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the carrier ID derived from the SIM MCC/MNC.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @param context          The context parameter.
     * @return The carrier ID derived from the SIM MCC/MNC.
     */
    public static OperationResult queryCarrierIdFromSim(TelephonyManager telephonyManager, int kotlinSubId, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return OperationResult.createFailure();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!DeviceFeatures.hasSubscriptionFeature(context)) {
                return OperationResult.createFailure();
            }
        }
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        Integer result = subSpecificTelephony.getCarrierIdFromSimMccMnc();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the preferred opportunistic data subscription ID.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param context          The context parameter.
     * @return The preferred opportunistic data subscription ID.
     */
    public static OperationResult queryOpportunisticDataSubscription(TelephonyManager telephonyManager, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return OperationResult.createFailure();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!DeviceFeatures.hasDataFeature(context)) {
                return OperationResult.createFailure();
            }
        }
        Integer result = telephonyManager.getPreferredOpportunisticDataSubscription();
        return new OperationResult(true, result, null);
    }

    /**
     * Checks if data is enabled or not.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @return The status of data enabled.
     */
    public static OptionalResult queryDataEnabled(TelephonyManager telephonyManager) {
        // A null manager yields a failure result instead of a NullPointerException. This method
        // returns OptionalResult, not OperationResult.
        if (telephonyManager == null) {
            return new OptionalResult(false, null);
        }
        // isDataEnabled needs API 26, so older releases reach the hidden getDataEnabled through
        // reflection.
        if (BuildVersion.sdkVersion < 26) {
            try {
                // getDeclaredMethod searches only the runtime class itself, not its superclasses.
                // If the method is declared elsewhere, the lookup throws and a failure is
                // returned.
                Method method = telephonyManager.getClass().getDeclaredMethod("getDataEnabled");
                method.setAccessible(true);
                // Unboxing makes a null result fall into the failure path
                boolean result = (Boolean) method.invoke(telephonyManager);
                return new OptionalResult(true, result);
            } catch (Exception exception) {
                return new OptionalResult(false, null);
            }
        } else {
            Boolean result = telephonyManager.isDataEnabled();
            return new OptionalResult(true, result);
        }
    }

    /**
     * Retrieves the carrier ID name.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @return The carrier ID name.
     */
    public static OperationResult querySimCarrierIdName(TelephonyManager telephonyManager, int kotlinSubId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return OperationResult.createFailure();
        }
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        CharSequence result = subSpecificTelephony.getSimSpecificCarrierIdName();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the equivalent home Public Land Mobile Networks.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @param context          The context parameter.
     * @return The equivalent home Public Land Mobile Networks.
     */
    public static OperationResult queryEquivalentHomePlmns(TelephonyManager telephonyManager, int kotlinSubId, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return OperationResult.createFailure();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!DeviceFeatures.hasSubscriptionFeature(context)) {
                return OperationResult.createFailure();
            }
        }
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        // The list is passed through as returned; an empty list still counts as success.
        List<String> result = subSpecificTelephony.getEquivalentHomePlmns();
        return new OperationResult(true, result, null);
    }

    /**
     * Checks whether the device is data capable.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param context          The context parameter.
     * @return The data capable status of the device.
     */
    public static OperationResult queryDataCapable(TelephonyManager telephonyManager, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return OperationResult.createFailure();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!DeviceFeatures.hasDataFeature(context)) {
                return OperationResult.createFailure();
            }
        }
        Boolean result = telephonyManager.isDataCapable();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the subscription's concurrent voice and data capability.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @return The subscription's concurrent voice and data capability.
     */
    public static OperationResult queryConcurrentVoiceAndData(TelephonyManager telephonyManager, int kotlinSubId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return OperationResult.createFailure();
        }
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        Boolean result = subSpecificTelephony.isConcurrentVoiceAndDataSupported();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the manufacturer code.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @param context          The context parameter.
     * @return The manufacturer code.
     */
    public static OperationResult queryManufacturerCode(TelephonyManager telephonyManager, int kotlinSubId, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return OperationResult.createFailure();
        }
        // The CDMA feature is required on every release from API 29 up, not only from API 33.
        if (!DeviceFeatures.hasCdmaFeature(context)) {
            return OperationResult.createFailure();
        }
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        String result = subSpecificTelephony.getManufacturerCode();
        return new OperationResult(true, result, null);
    }

    /**
     * Checks if device supports hearing aid compatibility (HAC) or not.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param context          The context parameter.
     * @return The HAC status of the device.
     */
    public static OperationResult queryHearingAidCompatibility(TelephonyManager telephonyManager, Context context) {
        // As with the data network type, there is no lower API bound, and the calling feature is
        // required only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!DeviceFeatures.hasCallingFeature(context)) {
                return OperationResult.createFailure();
            }
        }
        Boolean result = telephonyManager.isHearingAidCompatibilitySupported();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves whether a data connection is allowed for the subscription.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @return Whether a data connection is allowed for the subscription.
     */
    public static OperationResult queryDataConnectionAllowed(TelephonyManager telephonyManager, int kotlinSubId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return OperationResult.createFailure();
        }
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        Boolean result = subSpecificTelephony.isDataConnectionAllowed();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the device physical phone type for the subscription.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @param context          The context parameter.
     * @return The device physical phone type for the subscription.
     */
    public static OperationResult queryPhoneType(TelephonyManager telephonyManager, int kotlinSubId, Context context) {
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        Integer result = subSpecificTelephony.getPhoneType();
        return new OperationResult(true, result, null);
    }

    /**
     * Determines whether the MultiSIM feature is supported.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param context          The context parameter.
     * @return The MultiSIM feature support status.
     */
    public static OperationResult queryMultiSimSupport(TelephonyManager telephonyManager, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return OperationResult.createFailure();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!DeviceFeatures.hasSubscriptionFeature(context)) {
                return OperationResult.createFailure();
            }
        }
        // The platform returns an int status code here, not a boolean, so the result holds an
        // Integer.
        Integer result = telephonyManager.isMultiSimSupported();
        return new OperationResult(true, result, null);
    }

    /**
     * Returns if data roaming setting is enabled or not for the subscription.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The subId
     * @return If data roaming setting is enabled or not for the subscription.
     */
    public static OperationResult queryDataRoamingEnabled(TelephonyManager telephonyManager, int kotlinSubId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return OperationResult.createFailure();
        }
        TelephonyManager subSpecificTelephony = telephonyManager.createForSubscriptionId(kotlinSubId);
        Boolean result = subSpecificTelephony.isDataRoamingEnabled();
        return new OperationResult(true, result, null);
    }

    /**
     * Retrieves the Type Allocation Code (TAC) for the slot.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param kotlinSubId      The slot index
     * @param context          The context parameter.
     * @return The Type Allocation Code (TAC) for the slot.
     */
    public static OperationResult queryTypeAllocationCode(TelephonyManager telephonyManager, int kotlinSubId, Context context) {
        if (BuildVersion.sdkVersion < 29) {
            return OperationResult.createFailure();
        }
        // The GSM feature is required on every release from API 29 up, with no API 33 condition.
        if (!DeviceFeatures.hasGsmFeature(context)) {
            return OperationResult.createFailure();
        }
        // The parameter goes to the platform as a slot index, not a subscription id, and no
        // per-subscription manager is created.
        String result = telephonyManager.getTypeAllocationCode(kotlinSubId);
        return new OperationResult(true, result, null);
    }

    /**
     * Checks if device supports voice call or not.
     *
     * @param telephonyManager The TelephonyManager instance.
     * @param context          The context parameter.
     * @return The voice call support of the device.
     */
    public static OperationResult queryVoiceCapable(TelephonyManager telephonyManager, Context context) {
        // There is no lower API bound; the calling feature is required only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!DeviceFeatures.hasCallingFeature(context)) {
                return OperationResult.createFailure();
            }
        }
        Boolean result = telephonyManager.isVoiceCapable();
        return new OperationResult(true, result, null);
    }
}

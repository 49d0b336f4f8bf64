/*
 * Registers telephony listeners for several kinds of event and picks the API by platform level.
 * Below 31 it wraps a PhoneStateListener and subscribes through TelephonyManager.listen with an
 * event mask. From 31 on it registers a TelephonyCallback on the executor from
 * MainThreadExecutors.mainThreadExecutor(). Each register method returns a ReportEntityBase,
 * either a PhoneState or a TelephonyListenerHolder around the registered object. The caller keeps
 * that value and later passes it to unregisterListener with a TelephonyManager to stop the events.
 */
package app.telemetry

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

object TelephonyListenerRegistry {
    fun registerListener(context: Context, listener: SubscriptionIdForwarder): ReportEntityBase {
        // TelephonyCallback and registerTelephonyCallback exist only from API level 31, so older
        // devices take the deprecated listen path.
        return if (BuildVersion.sdkVersion < 31) {
            // The manager comes from the Context here, while the other register methods receive a
            // TelephonyManager directly.
            val manager = context.telephonyManager
            val phoneStateCallback = PhoneStateCallback(listener)
            @Suppress("DEPRECATION")
            manager.listen(phoneStateCallback, PhoneStateListener.LISTEN_ACTIVE_DATA_SUBSCRIPTION_ID_CHANGE)
            PhoneState(phoneStateCallback)
        } else {
            val manager = context.telephonyManager
            val subscriptionChangeListener = SubscriptionChangeListener(listener)
            manager.registerTelephonyCallback(MainThreadExecutors.mainThreadExecutor(), subscriptionChangeListener)
            TelephonyListenerHolder(subscriptionChangeListener)
        }
    }

    fun registerWithManager(telephonyManager: TelephonyManager, listener: ServiceStateConsumer): ReportEntityBase {
        return if (BuildVersion.sdkVersion < 31) {
            // The legacy listener is subscribed with the raw mask 1 instead of a named
            // PhoneStateListener constant.
            val phoneStateListener = ServiceStatePhoneStateListener(listener)
            @Suppress("DEPRECATION")
            telephonyManager.listen(phoneStateListener, 1)
            PhoneState(phoneStateListener)
        } else {
            val telephonyCallback = ServiceStateListener(listener)
            telephonyManager.registerTelephonyCallback(MainThreadExecutors.mainThreadExecutor(), telephonyCallback)
            TelephonyListenerHolder(telephonyCallback)
        }
    }

    /** Call state changes, with the same version split. */
    internal fun registerCallStateListener(telephonyManager: TelephonyManager, listener: CallStateListener2): ReportEntityBase {
        return if (BuildVersion.sdkVersion < 31) {
            val phoneStateListener = CallStatePhoneStateListener(listener)
            @Suppress("DEPRECATION")
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            PhoneState(phoneStateListener)
        } else {
            val telephonyCallback = CallStateBridge(listener)
            telephonyManager.registerTelephonyCallback(MainThreadExecutors.mainThreadExecutor(), telephonyCallback)
            TelephonyListenerHolder(telephonyCallback)
        }
    }

    /** Call disconnect causes, with the same version split. */
    internal fun registerCallDisconnectListener(telephonyManager: TelephonyManager, listener: SizeChangeListener): ReportEntityBase {
        return if (BuildVersion.sdkVersion < 31) {
            val phoneStateListener = CallDisconnectCauseListener(listener)
            @Suppress("DEPRECATION")
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_DISCONNECT_CAUSES)
            PhoneState(phoneStateListener)
        } else {
            // The anonymous callback forwards the disconnect cause and the precise disconnect
            // cause, in that order, to listener.
            val telephonyCallback = object : CallDisconnectCallback() {
                override fun onCallDisconnectCauseChanged(disconnectCause: Int, preciseDisconnectCause: Int) {
                    listener(disconnectCause, preciseDisconnectCause)
                }
            }
            telephonyManager.registerTelephonyCallback(MainThreadExecutors.mainThreadExecutor(), telephonyCallback)
            TelephonyListenerHolder(telephonyCallback)
        }
    }

    /** IMS call disconnect causes, with the same version split. */
    fun registerImsCallback(telephonyManager: TelephonyManager, listener: RegistrationChangeHandler): ReportEntityBase {
        return if (BuildVersion.sdkVersion < 31) {
            val phoneStateListener = ImsCallDisconnectListener(listener)
            @Suppress("DEPRECATION")
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_IMS_CALL_DISCONNECT_CAUSES)
            PhoneState(phoneStateListener)
        } else {
            val telephonyCallback = ImsDisconnectListener(listener)
            telephonyManager.registerTelephonyCallback(MainThreadExecutors.mainThreadExecutor(), telephonyCallback)
            TelephonyListenerHolder(telephonyCallback)
        }
    }

    /**
     * Dispatches on the wrapper type. Calling listen with mask 0 subscribes the legacy listener to
     * no events, and the callback form is removed with unregisterTelephonyCallback. A value of any
     * other type does nothing.
     */
    @Suppress("DEPRECATION")
    fun ReportEntityBase.unregisterListener(telephonyManager: TelephonyManager) {
        when (this) {
            is PhoneState -> telephonyManager.listen(listener, 0)
            is TelephonyListenerHolder -> telephonyManager.unregisterTelephonyCallback(listener)
        }
    }
}

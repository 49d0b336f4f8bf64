/*
 * Subscribes to cellular telephony events and forwards them to an optional CellularSignalListener.
 * On every API level, a PhoneStateListener is registered with an event mask. On API 31 and above,
 * three TelephonyCallback objects for display info, data connection state and signal strength are
 * also registered, each delivering on the injected dispatcher. These callbacks are lazy and throw
 * when created below API 31, so every access to them is guarded by an SDK check. startMonitoring
 * first tears down any existing subscription and then subscribes again, while stopMonitoring only
 * tears down.
 */
package com.norlalia.hybridlink.cellular

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import android.util.AndroidRuntimeException
import androidx.annotation.RequiresApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

internal class TelephonyMonitor(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val telephonyManager: TelephonyManager =
        context.applicationContext
            .getSystemService(Context.TELEPHONY_SERVICE)
            as TelephonyManager
) {
    /**
     * Each callback reads this field when an event arrives, so it can be set or changed at any
     * time. While it is null, events are dropped.
     */
    var listener: CellularSignalListener? = null

    /**
     * Created eagerly with the monitor and used on all API levels through TelephonyManager.listen
     * with eventMask.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    private val phoneStateListener =
        object : PhoneStateListener() {
            @Deprecated("Deprecated in Java")
            override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
                listener?.onServiceStateChanged()
            }

            // The elvis to Unit keeps the expression body's type as Unit when no listener is set.
            @Deprecated("Deprecated in Java")
            override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) =
                listener
                    ?.onDisplayInfoChanged(telephonyDisplayInfo) ?: Unit

            @Deprecated("Deprecated in Java", ReplaceWith("Unit"))
            override fun onSignalStrengthsChanged(strength: SignalStrength?) {
                listener?.onSignalStrengthChanged(strength)
            }
        }

    /**
     * Lazy, so the object is only built on first use, which happens only inside API 31 checks.
     * Below API 31 the initializer throws, and the other two callbacks follow the same rule.
     */
    private val displayInfoCallback by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            object :
                TelephonyCallback(),
                TelephonyCallback.DisplayInfoListener {
                override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
                    listener?.onDisplayInfoChanged(telephonyDisplayInfo)
                }
            }
        } else {
            throw AndroidRuntimeException()
        }
    }

    private val dataConnectionCallback by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            object :
                TelephonyCallback(),
                TelephonyCallback.DataConnectionStateListener {
                override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
                    listener?.onServiceStateChanged()
                }
            }
        } else {
            throw AndroidRuntimeException(
                "Property initialisation requires API 31 or higher",
            )
        }
    }

    private val signalStrengthCallback by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            object :
                TelephonyCallback(),
                @Suppress("DEPRECATION")
                TelephonyCallback.SignalStrengthsListener {
                override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
                    listener?.onSignalStrengthChanged(signalStrength)
                }
            }
        } else {
            throw AndroidRuntimeException(
                "Property initialisation requires API 31 or higher",
            )
        }
    }

    /**
     * Fixed at construction. Below API 31 the mask lacks the display-info flag, so only signal
     * strength and data connection events reach phoneStateListener.
     */
    @Suppress("DEPRECATION")
    private val eventMask =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // SIGNAL_STRENGTHS_CHANGED or DATA_CONNECTION_STATE_CHANGED
            PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
        } else {
            // SIGNAL_STRENGTHS_CHANGED or DATA_CONNECTION_STATE_CHANGED or DISPLAY_INFO_CHANGED
            PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or PhoneStateListener.LISTEN_DATA_CONNECTION_STATE or PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED
        }

    /**
     * Call this to stop listening
     */
    @Suppress("DEPRECATION")
    private fun stopListening() {
        // LISTEN_NONE removes every subscription of phoneStateListener, whatever mask was used
        // before.
        telephonyManager.listen(
            phoneStateListener,
            PhoneStateListener.LISTEN_NONE,
        )
        // Reading the lazy callbacks here creates them on the first stop, even if they were never
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager.unregisterTelephonyCallback(displayInfoCallback)
            telephonyManager.unregisterTelephonyCallback(dataConnectionCallback)
            telephonyManager.unregisterTelephonyCallback(signalStrengthCallback)
        }
    }

    /**
     * dispatcher.asExecutor() makes the callbacks run on the dispatcher's threads, which are
     * Dispatchers.IO by default, so listener methods are not called on the main thread.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun registerDisplayInfoCallback() =
        telephonyManager.registerTelephonyCallback(
            dispatcher.asExecutor(),
            displayInfoCallback,
        )

    @RequiresApi(Build.VERSION_CODES.S)
    private fun registerDataConnectionCallback() =
        telephonyManager.registerTelephonyCallback(
            dispatcher.asExecutor(),
            dataConnectionCallback,
        )

    @RequiresApi(Build.VERSION_CODES.S)
    private fun registerSignalStrengthCallback() =
        telephonyManager.registerTelephonyCallback(
            dispatcher.asExecutor(),
            signalStrengthCallback,
        )

    /**
     * Call this to start listening.
     */
    @SuppressLint("MissingPermission")
    fun startMonitoring() {
        // Clearing first means a second startMonitoring call begins from a fresh subscription
        // instead of adding to the current one.
        stopListening()

        // The same mask is also used on API 31 and above, where the TelephonyCallback
        // registrations below are made as well.
        @Suppress("DEPRECATION")
        telephonyManager.listen(phoneStateListener, eventMask)

        // Both blocks test the same API 31 condition, so on those devices all three callbacks are
        // registered and below it none are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            registerDisplayInfoCallback()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            registerSignalStrengthCallback()
            registerDataConnectionCallback()
        }
    }

    /**
     * Call this to stop listening
     */
    fun stopMonitoring() {
        // Performs the same teardown as the start of startMonitoring. Calling it when nothing is
        // being monitored only repeats the unsubscribe calls.
        stopListening()
    }

    companion object
}

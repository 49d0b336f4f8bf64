package app.telemetry

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import java.util.Locale

class NrNetworkTypeOverride(
    serviceStateMonitor: ServiceStateMonitor,
    private val overrideDispatcher: NetworkOverrideBroadcaster,
    private val serviceStateExtractor: CellularRadioMethods,
    private val sdkVersion: Int,
    private val manufacturer: String) : NetworkInfoConverter {


    companion object {
        /**
         * Gets the [ServiceState] of the default subscription from a given map of
         * subscription IDs to telephony service state data.
         *
         * @param serviceStateDataMap map of subscription IDs to telephony service state data.
         * @return [Optional] of Android [ServiceState]
         */
        fun extractServiceState(serviceStateDataMap: Map<Int, ServiceStateData>): Optional<ServiceState> {
            // If several entries are flagged as the default data subscription, the last one
            // iterated wins. If none is flagged, the result wraps null.
            var defaultServiceState: ServiceState? = null
            for (data in serviceStateDataMap.values) {
                if (data.defaultDataSubscription) {
                    defaultServiceState = data.serviceState
                }
            }
            return Optional<ServiceState>(defaultServiceState)
        }

        private const val NETWORK_TYPE_NR = 20
        private const val NG_RAN = 3
        private const val REG_STATE_HOME = 0
        // Value of the tracked service state before the first update
        private const val STATE_NOT_SET = -2
        // Subtype dispatched when the 5G override no longer applies
        private const val NO_OVERRIDE_SUBTYPE = -1
    }

    /**
     * All three start at STATE_NOT_SET, so convert returns empty until the first
     * updateServiceState call.
     */
    private var dataRegState = STATE_NOT_SET
    private var networkType = STATE_NOT_SET
    private var nrState = STATE_NOT_SET

    init {

        // Only bother if calls to the reflection-based implementations of TelephonyDisplayInfo APIs
        // will succeed
        if (sdkVersion <= Build.VERSION_CODES.P) {
            // When isNotLgeDevice is true, only the NR status method has to be present.
            val manufacturerIsSupported = isNotLgeDevice || CellularRadioMethods.dataRegStateMethod != null
            val networkTypeIsSupported = isNotLgeDevice || CellularRadioMethods.dataNetworkTypeMethod != null
            val nrStateIsSupported = CellularRadioMethods.nrStatusMethod != null

            // If any method is missing, no subscription is made and the tracked states stay at
            // STATE_NOT_SET.
            if (manufacturerIsSupported && networkTypeIsSupported && nrStateIsSupported) {
                // Use the service state of the default data subscription
                val serviceState = serviceStateMonitor.stateSubject
                        .map(Companion::extractServiceState)
                // Lifelong stream: the subscription is never disposed
                serviceState.subscribe(ServiceStateHandler(this)::invoke)
            }
        }
    }

    /**
     * Synchronized with updateServiceState, so the three states are read together and never from a
     * half-finished update.
     */
    @Synchronized
    override fun convert(networkInfo: NetworkInfo): Optional<Int?> {

        // SDK > P: Return unchanged.
        if (sdkVersion > Build.VERSION_CODES.P) {
            return Optional(null)
        }

        // SDK <= P: Perform conversion
        val manufacturerIsSupported = isNotLgeDevice || CellularRadioMethods.dataRegStateMethod != null
        val networkTypeIsSupported = isNotLgeDevice || CellularRadioMethods.dataNetworkTypeMethod != null
        val nrStateIsSupported = CellularRadioMethods.nrStatusMethod != null

        // Only bother if calls to the reflection-based implementations of TelephonyDisplayInfo APIs
        // will succeed
        if (!manufacturerIsSupported || !networkTypeIsSupported || !nrStateIsSupported) {
            return Optional(null)
        }

        // Only overrides mobile data network types
        if (networkInfo.type != ConnectivityManager.TYPE_MOBILE) {
            return Optional(null)
        }

        // Ensure the data registration state is home (checked on LGE devices only)
        if (!isNotLgeDevice && dataRegState != REG_STATE_HOME) {
            return Optional(null)
        }

        // Only overrides LTE networks (checked on LGE devices only)
        if (!isNotLgeDevice && networkType != TelephonyManager.NETWORK_TYPE_LTE) {
            return Optional(null)
        }

        // Only overrides 5G NSA (Non-Standalone) stage.
        return if (nrState != NG_RAN) {
            Optional(null)
        } else Optional(NETWORK_TYPE_NR)
    }

    @Synchronized
    fun updateServiceState(dataRegState: Int, networkType: Int, nrState: Int, shouldDispatch: Boolean) {
        // Keep track of service state to override the network subtype when the network type is LTE
        val oldNrState = this.nrState
        this.dataRegState = dataRegState
        this.networkType = networkType
        this.nrState = nrState

        // On LGE devices make sure we're on LTE with a home data registration state;
        // only dispatch when requested
        if (!(isNotLgeDevice || this.networkType == TelephonyManager.NETWORK_TYPE_LTE)) {
            return
        }
        if (!isNotLgeDevice && this.dataRegState != REG_STATE_HOME) {
            return
        }
        // With shouldDispatch false the state is recorded but no subtype is sent.
        if (!shouldDispatch) {
            return
        }
        // Here we're handling upgrading to 5G and downgrading to not 5G
        if (this.nrState == NG_RAN && oldNrState != NG_RAN) {
            overrideDispatcher.sendOverriddenSubtype(NETWORK_TYPE_NR);

        } else if (this.nrState != NG_RAN && oldNrState == NG_RAN) {
            overrideDispatcher.sendOverriddenSubtype(NO_OVERRIDE_SUBTYPE)

        }
    }

    /**
     * Lowercased with Locale.ROOT, so the comparison gives the same result under every device
     * locale.
     */
    val isNotLgeDevice : Boolean
        get() = manufacturer.lowercase(Locale.ROOT) != "lge"
}

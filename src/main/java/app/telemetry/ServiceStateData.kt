/*
 * Bundles a ServiceState, a default-data-subscription flag, an elapsed-realtime count and a Date.
 */
package app.telemetry

import android.telephony.ServiceState

import java.util.Date

data class ServiceStateData(
    val serviceState: ServiceState,
    val defaultDataSubscription: Boolean,
    val elapsedRealtime: Long,
    val date: Date
)

/*
 * Finds the radio technology of a mobile connection from the cached service state of the default
 * data subscription. A non-mobile input, a missing subscription or missing cached state gives an
 * empty Optional. Otherwise the first registration record that offers data service and has a
 * technology decides the result, and LTE is reported as NR when the record's text shows NR access.
 */
package app.telemetry

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.NetworkRegistrationInfo
import android.telephony.TelephonyManager

// Resolves mobile network technology type using cellular registration info
class MobileNetworkTypeResolver(private val serviceStateMonitor: ServiceStateMonitor) : NetworkInfoConverter {

    override fun convert(networkInfo: NetworkInfo): Optional<Int> {
            if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
            return Optional(null)
        }
        val defaultDataSubId = SubscriptionUtils.getDefaultDataSubscriptionId().value ?: return Optional(null)
        // Reads the monitor's map while holding the monitor's own lock; a null map or a missing
        // entry ends with an empty result.
        val serviceState = synchronized(serviceStateMonitor) {
            serviceStateMonitor.serviceStateMap?.get(defaultDataSubId)
        }?.serviceState ?: return Optional(null)

        for (registrationInfo in ServiceStateUtils.getNetworkRegistrationInfos(serviceState) ?: return Optional(null)) {
            // Records with no list of available services are skipped. Elvis binds tighter than &&,
            // so a record offering data with an unknown registration flag counts as registered.
            val isRegistered = CellRegistrationParser.getAvailableServices(registrationInfo)
                ?.contains(NetworkRegistrationInfo.SERVICE_TYPE_DATA)
                ?.let { hasDataService ->
                    hasDataService && CellRegistrationParser.isRegistered(registrationInfo).value ?: true
                } ?: continue

            val technology = if (isRegistered) {
                // Example: an LTE record whose string shows NR access gives NETWORK_TYPE_NR, while
                // any other technology is returned as it is.
                CellRegistrationParser.getAccessNetworkTechnology(registrationInfo)?.let { tech ->
                    if (tech == TelephonyManager.NETWORK_TYPE_LTE &&
                        NrAccessTechChecker.isNrAccessTech(registrationInfo.toString())
                    ) {
                        TelephonyManager.NETWORK_TYPE_NR
                    } else {
                        tech
                    }
                }
            } else {
                null
            }

            if (technology != null) {
                return Optional(technology)
            }
        }

        return Optional(null)
    }
}

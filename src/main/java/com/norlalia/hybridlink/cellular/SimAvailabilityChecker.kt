package com.norlalia.hybridlink.cellular

import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.norlalia.hybridlink.config.Config
import com.norlalia.hybridlink.config.SimNetworkCode

/**
 * Tells whether the data SIM belongs to a provider that config.json allows
 * ("valid_provider_names", "valid_provider_codes"). With neither list set, any SIM is allowed.
 */
class SimAvailabilityChecker(private val config: Config) {

    fun check(telephonyManager: TelephonyManager, subscriptionManager: SubscriptionManager?): NetworkAvailability {
        if (config.validNetworkProviderNames.isEmpty() && config.validNetworkProviderCodes.isEmpty()) {
            return NetworkAvailability.AVAILABLE_SELECTED
        }
        if (isValid(telephonyManager.simOperatorName, telephonyManager.simOperator)) {
            return NetworkAvailability.AVAILABLE_SELECTED
        }
        // Another SIM of a valid provider is in the phone but not chosen for mobile data.
        val subscriptions = try {
            subscriptionManager?.activeSubscriptionInfoList
        } catch (e: SecurityException) {
            null
        } ?: return NetworkAvailability.UNKNOWN
        return if (subscriptions.any { isValid(it.carrierName?.toString(), "${it.mccString}${it.mncString}") }) {
            NetworkAvailability.AVAILABLE_NOT_SELECTED
        } else {
            NetworkAvailability.UNAVAILABLE
        }
    }

    /**
     * [mccMnc] is the operator code, three digits of country code then the network code, e.g.
     * "23415".
     */
    private fun isValid(name: String?, mccMnc: String?): Boolean {
        val code = mccMnc?.takeIf { it.length > 3 }?.let {
            val mcc = it.substring(0, 3).toIntOrNull()
            val mnc = it.substring(3).toIntOrNull()
            if (mcc != null && mnc != null) SimNetworkCode(mcc, mnc) else null
        }
        return config.validNetworkProviderNames.any { it.equals(name, ignoreCase = true) } ||
            (code != null && code in config.validNetworkProviderCodes)
    }
}

package app.telemetry

import android.telephony.NetworkRegistrationInfo
import android.telephony.ServiceState

/**
 * Utility methods for handling ServiceState.
 */
object ServiceStateUtils {
    
    /**
     * Get network registration info list from ServiceState, by reflection below API 30
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getNetworkRegistrationInfos(state: ServiceState): ArrayList<NetworkRegistrationInfo>? {
        // Below API 30 this list is not public API, so it is reached by reflection. The result is
        // null if that lookup yields nothing.
        return if (BuildVersion.sdkVersion < 30) {
            ReflectionUtils.invokeMethodAuto(
                state,
                ArrayList::class.java,
                "getNetworkRegistrationInfoList"
            ).value as ArrayList<NetworkRegistrationInfo>?
        } else {
            // Copies the list into a new ArrayList, so callers can change it without touching the
            // ServiceState.
            ArrayList(state.networkRegistrationInfoList)
        }
    }
}

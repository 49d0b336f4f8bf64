/*
 * Function that maps NetworkCapabilities to their transport types through
 * CapabilityUtil.getTransportTypes.
 */
package app.telemetry

import android.net.NetworkCapabilities

internal object TransportTypesMapper : (NetworkCapabilities) -> OptionalResult<*> {
    override fun invoke(capabilities: NetworkCapabilities): OptionalResult<*> = CapabilityUtil.getTransportTypes(capabilities)
}

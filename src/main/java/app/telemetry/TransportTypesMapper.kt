package app.telemetry

import android.net.NetworkCapabilities

/**
 * Wraps getTransportTypes as a function object so it can be passed as a mapper.
 */
internal object TransportTypesMapper : (NetworkCapabilities) -> Result2<*> {
    override fun invoke(capabilities: NetworkCapabilities): Result2<*> = CapabilityUtil.getTransportTypes(capabilities)
}

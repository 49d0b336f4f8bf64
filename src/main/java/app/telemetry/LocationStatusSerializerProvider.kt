/*
 * Supplier that returns the same LocationStatusSerializer object on every call, creating nothing
 * new.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.LocationStatusSerializer

internal object LocationStatusSerializerProvider : () -> LocationStatusSerializer {
    override fun invoke(): LocationStatusSerializer {
        return LocationStatusSerializer
    }
}

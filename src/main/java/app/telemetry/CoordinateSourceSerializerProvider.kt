/*
 * No-argument callable that returns the CoordinateSourceSerializer object, typed as Any.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.CoordinateSourceSerializer

object CoordinateSourceSerializerProvider : () -> Any {
    override fun invoke(): Any {
        return CoordinateSourceSerializer
    }
}

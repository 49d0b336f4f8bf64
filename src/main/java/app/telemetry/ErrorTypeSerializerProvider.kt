/*
 * Returns the ErrorTypeSerializer object, typed as Any, on every call.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.ErrorTypeSerializer

internal object ErrorTypeSerializerProvider : () -> Any {
    override fun invoke(): Any {
        return ErrorTypeSerializer
    }
}

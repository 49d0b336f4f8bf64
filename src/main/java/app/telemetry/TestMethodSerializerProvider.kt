/*
 * Returns the TestMethodSerializer object, typed as Any, on every call.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.TestMethodSerializer

internal object TestMethodSerializerProvider : () -> Any {
    override fun invoke(): Any {
        return TestMethodSerializer
    }
}

/*
 * Hands out the ConnectionTypeSerializer object as an untyped value whenever invoked.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.ConnectionTypeSerializer

object ConnectionTypeSerializerProvider2 : () -> Any {
    override fun invoke(): Any = ConnectionTypeSerializer
}

/*
 * Supplies ConnectionThreadingTypeSerializer as an untyped value whenever it is invoked.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.ConnectionThreadingTypeSerializer

object ConnectionThreadingTypeSerializerProvider : () -> Any {
    override fun invoke(): Any {
        return ConnectionThreadingTypeSerializer
    }
}

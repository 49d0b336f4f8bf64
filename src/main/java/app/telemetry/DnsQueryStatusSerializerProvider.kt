/*
 * Hands back the DnsQueryStatusSerializer object, typed only as Any, on each call.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.DnsQueryStatusSerializer

internal object DnsQueryStatusSerializerProvider : Function0<Any> {
    override fun invoke(): Any = DnsQueryStatusSerializer
}

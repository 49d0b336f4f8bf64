/*
 * Returns the ServerNetworkSerializer object as Any each time it is invoked.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.ServerNetworkSerializer

internal object ServerNetworkSerializerProvider : Function0<Any> {
    override fun invoke(): Any = ServerNetworkSerializer
}

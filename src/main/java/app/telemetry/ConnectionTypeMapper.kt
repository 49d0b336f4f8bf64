/*
 * Function from Long that ignores its argument and returns the ConnectionType fixed at
 * construction.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.ConnectionType

internal class ConnectionTypeMapper(private val connectionType: ConnectionType) :
    (Long) -> ConnectionType {
    override fun invoke(it: Long): ConnectionType {
        return connectionType
    }
}

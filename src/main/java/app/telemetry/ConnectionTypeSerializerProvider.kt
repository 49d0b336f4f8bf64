/*
 * Exposes the SDK's StoredResultConnectionTypeSerializer as a no-argument function, returning that
 * same instance on every call.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.StoredResultConnectionTypeSerializer

object ConnectionTypeSerializerProvider : () -> StoredResultConnectionTypeSerializer {
    override fun invoke(): StoredResultConnectionTypeSerializer = StoredResultConnectionTypeSerializer
}

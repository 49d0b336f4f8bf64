package app.telemetry

import com.dranenor.speedtest.sdk.result.ConnectionSelectionMethodSerializer

/**
 * Supplies the serializer instance for ConnectionSelectionMethod.
 */
internal val ConnectionSelectionMethodSerializerProvider = { ConnectionSelectionMethodSerializer }

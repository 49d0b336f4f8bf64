package app.telemetry

import com.dranenor.speedtest.sdk.config.ProviderDisplaySourceSerializer

/**
 * Supplies the serializer instance for ProviderDisplaySource.
 */
internal val ProviderDisplaySourceSerializerProvider = { ProviderDisplaySourceSerializer }

/*
 * Configures a Json builder to ignore unknown keys and to encode default-valued properties.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal object TransferStopJsonConfig : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
    }
}

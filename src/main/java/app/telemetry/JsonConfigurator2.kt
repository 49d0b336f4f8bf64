/*
 * Configures JSON to skip unknown keys when decoding and to write default-valued properties.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator2 : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

/*
 * Configures Json to skip unknown input keys and still write default-valued properties.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonDefaultOptions : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

/*
 * Sets a Json builder to encode default-valued properties and to skip unknown keys when decoding.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonOptionsDefault : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = true
        builder.ignoreUnknownKeys = true
    }
}

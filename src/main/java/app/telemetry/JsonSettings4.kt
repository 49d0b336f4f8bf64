/*
 * Configures a JsonBuilder to skip unknown keys and encode default values.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonSettings4 : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

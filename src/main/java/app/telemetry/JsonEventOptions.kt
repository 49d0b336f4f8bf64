/*
 * Internal Json setup that tolerates unknown keys when decoding and writes default values when
 * encoding.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal object JsonEventOptions : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

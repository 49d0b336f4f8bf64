/*
 * Applies the same two settings as JsonOptionsDefault: defaults are encoded and unknown keys are
 * ignored.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonOptionsLenient : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = true
        builder.ignoreUnknownKeys = true
    }
}

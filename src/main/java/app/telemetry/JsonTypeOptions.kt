/*
 * Internal Json setup, matching the event options: unknown keys are ignored and default values are
 * encoded.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal object JsonTypeOptions : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

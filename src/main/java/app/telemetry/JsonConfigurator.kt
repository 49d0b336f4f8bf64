/*
 * Configures a Json builder so decoding ignores unknown keys and encoding includes default values.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurator : Function1<JsonBuilder, Unit> {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

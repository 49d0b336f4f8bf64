/*
 * Sets a Json builder to skip unknown keys and to write default-valued properties.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal object JsonBuilderConfigurator : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

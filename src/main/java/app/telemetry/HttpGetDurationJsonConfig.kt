/*
 * Configures a Json builder to ignore unknown keys and to encode default property values.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal object HttpGetDurationJsonConfig : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

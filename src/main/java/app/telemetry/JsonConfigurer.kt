package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/// Applies the shared decoding flags to a Json configuration builder.
internal fun JsonBuilder.configure(
    ignoreUnknownKeys: Boolean,
    allowSpecialFloatingPointValues: Boolean,
) {
    // Both flags come from the arguments, which callers pass positionally.
    this.ignoreUnknownKeys = ignoreUnknownKeys
    this.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues
}

object JsonConfigurer : (JsonBuilder) -> Unit {
    /**
     * With defaults and explicit nulls on, output carries every declared property.
     */
    override fun invoke(Json: JsonBuilder) {
        Json.encodeDefaults = true
        Json.explicitNulls = true
    }
}

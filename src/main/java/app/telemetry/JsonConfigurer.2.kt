package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurer : (JsonBuilder) -> Unit {
    /**
     * With defaults and explicit nulls on, output carries every declared property.
     */
    override fun invoke(Json: JsonBuilder) {
        Json.encodeDefaults = true
        Json.explicitNulls = true
    }
}

/*
 * Object form of a JsonBuilder setup that encodes default values and writes nulls explicitly.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object StandardJsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(Json: JsonBuilder) {
        Json.encodeDefaults = true
        Json.explicitNulls = true
    }

}

/*
 * Sets a JsonBuilder to skip unknown keys and to write default-valued properties.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonConfigLambdaFour : (JsonBuilder) -> Unit {
    override fun invoke(p1: JsonBuilder) {
        p1.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

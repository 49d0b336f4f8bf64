/*
 * Sets a JsonBuilder to ignore unknown keys and to encode default values.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonConfigLambdaOne : (JsonBuilder) -> Unit {
    override fun invoke(p1: JsonBuilder) {
        p1.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

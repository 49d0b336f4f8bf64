/*
 * Configures a JsonBuilder with ignoreUnknownKeys and encodeDefaults both switched on.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonConfigLambdaThree : (JsonBuilder) -> Unit {
    override fun invoke(p1: JsonBuilder) {
        p1.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

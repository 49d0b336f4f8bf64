/*
 * Turns on ignoreUnknownKeys and encodeDefaults for the given JsonBuilder.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonConfigLambdaTwo : (JsonBuilder) -> Unit {
    override fun invoke(p1: JsonBuilder) {
        p1.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

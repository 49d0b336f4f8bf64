/*
 * Sets a JSON builder to skip keys that have no matching property and to accept structured map
 * keys.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal object JsonBuilderConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
            jsonBuilder.ignoreUnknownKeys = true
            jsonBuilder.allowStructuredMapKeys = true
    }
}

/*
 * Sets a Json builder to encode properties even when they hold defaults.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonEncodeDefaultsConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = true
    }
}

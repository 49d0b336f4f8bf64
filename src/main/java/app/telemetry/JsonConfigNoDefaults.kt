/*
 * Configures a Json builder to leave default-valued properties out of output.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonConfigNoDefaults : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = false
    }
}

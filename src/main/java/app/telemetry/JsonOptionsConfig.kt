/*
 * Configures a Json builder to allow unknown keys and to encode default values.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

val JsonOptionsConfig: JsonBuilder.() -> Unit = {
    this.run { ignoreUnknownKeys = true; encodeDefaults = true }
}

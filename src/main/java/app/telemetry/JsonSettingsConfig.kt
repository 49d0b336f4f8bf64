/*
 * Json setup that accepts unknown input keys and always writes defaults.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

val JsonSettingsConfig: JsonBuilder.() -> Unit = {
    this.run { ignoreUnknownKeys = true; encodeDefaults = true }
}

/*
 * Json builder settings that ignore unknown input keys and encode default-valued properties.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal val JsonConfigurer2: JsonBuilder.() -> Unit =
    { this.run { ignoreUnknownKeys = true; encodeDefaults = true } }

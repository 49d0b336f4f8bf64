/*
 * Json settings that ignore unknown keys and encode default property values.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

val StrictJsonConfig2: JsonBuilder.() -> Unit = {
    this.run { ignoreUnknownKeys = true; encodeDefaults = true }
}

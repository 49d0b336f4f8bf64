/*
 * JSON builder setup that ignores unknown keys and encodes default values.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

val VideoJsonConfig = fun JsonBuilder.() = this.run { ignoreUnknownKeys = true; encodeDefaults = true }

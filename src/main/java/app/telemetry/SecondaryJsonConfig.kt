/*
 * JSON builder setup that ignores unknown keys and writes default values.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

val SecondaryJsonConfig = fun JsonBuilder.() = this.run { ignoreUnknownKeys = true; encodeDefaults = true }

package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * Properties equal to their defaults are written to the output instead of being omitted.
 */
val JsonEncodeDefaultsConfig: JsonBuilder.() -> Unit = {
    encodeDefaults = true
}

/*
 * Same Json settings: unknown keys are ignored and default values are encoded.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

val StrictJsonConfigAlt: JsonBuilder.() -> Unit = {
    this.run { ignoreUnknownKeys = true; encodeDefaults = true }
}

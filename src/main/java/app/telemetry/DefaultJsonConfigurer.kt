/*
 * Lambda that sets a JsonBuilder to encode default values and to write nulls explicitly.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

val DefaultJsonConfigurer = { Json: JsonBuilder ->
    Json.encodeDefaults = true
    Json.explicitNulls = true
}

/*
 * Lambda that makes a JsonBuilder skip input keys that match no property.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

val IgnoreUnknownKeysConfigurer = { Json: JsonBuilder ->
    Json.ignoreUnknownKeys = true
}

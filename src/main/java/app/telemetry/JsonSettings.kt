/*
 * Configures a Json builder to accept relaxed syntax and skip unknown keys.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal val JsonSettings = { it: JsonBuilder ->
    with(it) {
        isLenient = true
        ignoreUnknownKeys = true
    }
}

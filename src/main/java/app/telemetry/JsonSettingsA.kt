package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON settings that ignore unknown keys and always encode default values.
 */
val JsonSettingsA: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true

    encodeDefaults = true
}

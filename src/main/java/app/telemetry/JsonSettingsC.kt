package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON settings that ignore unknown keys and always encode default values.
 */
val JsonSettingsC: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true

    encodeDefaults = true
}

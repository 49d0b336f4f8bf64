package app.telemetry

import kotlinx.serialization.json.JsonBuilder

// Configures Json settings to allow structured key-value pairs
object JsonSettingsConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            // Lets maps with non-primitive keys encode as arrays of alternating keys and values.
            allowStructuredMapKeys = true
            prettyPrint = true
        }
    }
}

package app.telemetry

import kotlinx.serialization.json.JsonBuilder

// Configures Json settings to pretty-print and allow structured map keys
object JsonSettingsConfigurerAlt : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            // Applies the same two settings as JsonSettingsConfigurer.
            allowStructuredMapKeys = true
            prettyPrint = true
        }
    }
}

package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal object JsonSettingsAlt : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        // Same settings as TransferStopJsonConfig: unknown keys are ignored and default-valued fields are
        // written.
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
    }
}

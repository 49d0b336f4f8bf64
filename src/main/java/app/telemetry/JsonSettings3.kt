package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal object JsonSettings3 : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        // Extra keys in the input are skipped, and fields equal to their defaults are still
        // written.
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
    }
}

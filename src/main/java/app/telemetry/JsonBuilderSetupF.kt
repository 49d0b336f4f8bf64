package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * Configures a kotlinx JSON builder to skip unknown keys and encode default values.
 */
internal object JsonBuilderSetupF : Function1<JsonBuilder, Unit> {
    override fun invoke(json: JsonBuilder) {
        json.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

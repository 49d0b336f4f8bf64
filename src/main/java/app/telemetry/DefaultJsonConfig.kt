package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * Default JSON builder options.
 */
internal object DefaultJsonConfig : (JsonBuilder) -> Unit {
    /** Applies the shared JSON options to [builder]. */
    override fun invoke(builder: JsonBuilder) {
        // Passes the same arguments as StageJsonConfig and StrictJsonConfig.
        builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON builder options.
 */
internal object StrictJsonConfig : (JsonBuilder) -> Unit {
    /** Applies the JSON options to [builder]. */
    override fun invoke(builder: JsonBuilder) {
        // Passes the same arguments as DefaultJsonConfig and StageJsonConfig.
        builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

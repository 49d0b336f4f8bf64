package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON builder options for stage data.
 */
internal object StageJsonConfig : (JsonBuilder) -> Unit {
    /** Applies the JSON options to [builder]. */
    override fun invoke(builder: JsonBuilder) {
        // Passes the same arguments as DefaultJsonConfig and StrictJsonConfig.
        builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

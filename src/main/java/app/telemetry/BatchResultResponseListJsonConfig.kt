/*
 * Json builder setup, shared as one instance, that ignores unknown keys when decoding and writes
 * default values when encoding.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

class BatchResultResponseListJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }

    companion object {
        @JvmField
        val instance = BatchResultResponseListJsonConfig()
    }
}

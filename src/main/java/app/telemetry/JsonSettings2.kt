package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * As a function object it can be passed wherever a Json builder block is expected.
 */
object JsonSettings2 : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        // Shared helper that switches on two builder flags.
        json.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

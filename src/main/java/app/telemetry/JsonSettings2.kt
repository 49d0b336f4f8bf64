package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * As a function object it can be passed wherever a Json builder block is expected.
 */
object JsonSettings2 : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        // Shared helper that switches on two builder flags.
        JsonBuilderOptions.configure(json, "\$this\$Json", true, true)
    }
}

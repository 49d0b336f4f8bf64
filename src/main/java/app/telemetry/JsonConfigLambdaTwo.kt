package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * Json builder block, configured the same way through JsonConfigurer.
 */
object JsonConfigLambdaTwo : (JsonBuilder) -> Unit {
    override fun invoke(p1: JsonBuilder) {
        JsonConfigurer.configure(p1, "\$this\$Json", true, true)
    }
}

package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * Json builder block; every setting is delegated to JsonConfigurer.configure.
 */
object JsonConfigLambdaOne : (JsonBuilder) -> Unit {
    override fun invoke(p1: JsonBuilder) {
        JsonConfigurer.configure(p1, "\$this\$Json", true, true)
    }
}

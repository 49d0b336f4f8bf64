/*
 * Sets a JSON builder to ignore unknown keys and encode default values.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurerLambdaA : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

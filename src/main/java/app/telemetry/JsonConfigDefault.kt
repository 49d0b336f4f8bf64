/*
 * Json builder hook that switches on ignoreUnknownKeys and allowSpecialFloatingPointValues through
 * the shared configure helper.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

object JsonConfigDefault : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.configure(true, true)
    }
}

package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal object JsonBuilderSetupD : Function1<JsonBuilder, Unit> {
    override fun invoke(json: JsonBuilder) {
        // The dollar signs are escaped, so the name is passed literally.
        JsonBuilderConfig.configure(json, "\$this\$Json", true, true)
    }
}

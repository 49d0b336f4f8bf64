package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal object JsonEventOptions : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // Uses the same arguments as JsonDefaultOptions and JsonTypeOptions.
        JsonBuilderDefaults.configure(builder, "\$this\$Json", true, true)
    }
}

package app.telemetry

import kotlinx.serialization.json.JsonBuilder

class JsonConfigFour : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        JsonBuilderConfig.configure(builder, "\$this\$Json", true, true)
    }

    companion object {
        /**
         * Shared instance; the class only forwards to JsonBuilderConfig.configure.
         */
        @JvmField
        val instance = JsonConfigFour()
    }
}

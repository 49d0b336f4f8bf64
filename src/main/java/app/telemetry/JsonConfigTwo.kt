package app.telemetry

import kotlinx.serialization.json.JsonBuilder

class JsonConfigTwo : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        JsonBuilderConfig.configure(builder, "\$this\$Json", true, true)
    }

    companion object {
        /**
         * Shared instance; the class only forwards to JsonBuilderConfig.configure.
         */
        @JvmField
        val instance = JsonConfigTwo()
    }
}

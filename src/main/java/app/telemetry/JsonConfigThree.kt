package app.telemetry

import kotlinx.serialization.json.JsonBuilder

class JsonConfigThree : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
    }

    companion object {
        /**
         * Shared instance; the class only forwards to JsonBuilderConfig.configure.
         */
        @JvmField
        val instance = JsonConfigThree()
    }
}

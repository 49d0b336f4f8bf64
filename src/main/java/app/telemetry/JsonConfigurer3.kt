package app.telemetry

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurer3 : (JsonBuilder) -> Unit {

    /**
     * Same settings as JsonSettingsConfigurer2: the same receiver name and both flags true.
     */
    override fun invoke(t: JsonBuilder): Unit = t.run { ignoreUnknownKeys = true; encodeDefaults = true }
}

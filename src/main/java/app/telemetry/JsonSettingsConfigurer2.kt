package app.telemetry

import kotlinx.serialization.json.JsonBuilder

class JsonSettingsConfigurer2 : (JsonBuilder) -> Unit {

    /**
     * Same settings as JsonConfigurer3: the same receiver name and both flags true.
     */
    override fun invoke(t: JsonBuilder): Unit = t.run { ignoreUnknownKeys = true; encodeDefaults = true }
}

package app.telemetry

import kotlinx.serialization.json.JsonBuilder

class StageEventJsonConfig : (JsonBuilder) -> Unit {

    /**
     * Same settings as TimeJsonConfig: the same receiver name and both flags true.
     */
    override fun invoke(t: JsonBuilder): Unit = t.run { ignoreUnknownKeys = true; encodeDefaults = true }
}

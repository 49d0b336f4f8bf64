package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * Configures Json to drop unrecognized keys when decoding and to encode properties even when they
 * equal their defaults.
 */
internal val JsonConfigInitAlt: JsonBuilder.() -> Unit = {
    this.run { ignoreUnknownKeys = true; encodeDefaults = true }
}

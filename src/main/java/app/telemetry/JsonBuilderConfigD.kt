package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * Applies the shared Json settings to a [JsonBuilder].
 */
internal val JsonBuilderConfigD: (JsonBuilder) -> Unit = { builder ->
  builder.run { ignoreUnknownKeys = true; encodeDefaults = true }
}

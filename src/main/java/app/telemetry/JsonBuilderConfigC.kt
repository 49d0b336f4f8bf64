package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * Applies the shared Json settings to a [JsonBuilder].
 */
internal val JsonBuilderConfigC: (JsonBuilder) -> Unit = { builder ->
  JsonSetup.configure(builder, "\$this\$Json", true, true)
}

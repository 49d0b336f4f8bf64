package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * Same arguments as VideoJsonConfig; the two are kept as separate values.
 */
val SecondaryJsonConfig = fun JsonBuilder.() = JsonBuilderOptions.configure(this, "\$this\$Json", true, true)

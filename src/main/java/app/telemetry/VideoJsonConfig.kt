package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * Same arguments as SecondaryJsonConfig; changing one does not change the other.
 */
val VideoJsonConfig = fun JsonBuilder.() = JsonBuilderOptions.configure(this, "\$this\$Json", true, true)

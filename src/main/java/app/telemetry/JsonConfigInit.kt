package app.telemetry

import kotlinx.serialization.json.JsonBuilder

/**
 * Passes the same arguments as JsonConfigInitAlt, so changing only one makes the two
 * configurations differ.
 */
internal val JsonConfigInit: JsonBuilder.() -> Unit = {
    JsonConfigurer.configure(this, "\$this\$Json", true, true)
}

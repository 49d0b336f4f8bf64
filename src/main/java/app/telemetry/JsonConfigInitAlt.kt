package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal val JsonConfigInitAlt: JsonBuilder.() -> Unit = {
    JsonConfigurer.configure(this, "\$this\$Json", true, true)
}

/*
 * Json builder settings: input keys with no matching property are skipped, and properties holding
 * default values are still written.
 */
package app.telemetry

import kotlinx.serialization.json.JsonBuilder

internal val JsonConfigInit: JsonBuilder.() -> Unit = {
    this.run { ignoreUnknownKeys = true; encodeDefaults = true }
}

/*
 * Shared Json config: ignores unknown keys and encodes default values.
 */
package app.telemetry

import kotlinx.serialization.json.Json

val JsonDefaults: Json = Json {
            this.run { ignoreUnknownKeys = true; encodeDefaults = true }
        }

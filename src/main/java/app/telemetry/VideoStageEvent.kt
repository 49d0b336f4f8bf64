/*
 * A serializable stage record in which every field is optional and defaults to null.
 */
package app.telemetry

import kotlinx.serialization.Serializable

@Serializable
data class VideoStageEvent(
    val type: PlayerEvent? = null,
    val elapsedMs: Int? = null,
    val bitrate: Int? = null,
    val rendition: String? = null,
    val startTimestamp: Long? = null,
)

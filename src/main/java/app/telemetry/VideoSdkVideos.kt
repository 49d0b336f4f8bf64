/*
 * Serializable named entry holding an array of VideoRendition values.
 */
package app.telemetry

import kotlinx.serialization.Serializable

@Serializable
data class VideoSdkVideos(
    val name : String,
    val renditions : Array<VideoRendition>
)

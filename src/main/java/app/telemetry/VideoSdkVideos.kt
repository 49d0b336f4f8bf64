package app.telemetry

import kotlinx.serialization.Serializable

/**
 * renditions is an Array, so the generated equals and hashCode compare it by reference.
 */
@Serializable
internal data class VideoSDKVideos(
    val name : String,
    val renditions : Array<VideoRendition>
)

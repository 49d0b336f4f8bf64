package app.telemetry

import kotlinx.serialization.Serializable

/**
 * One rendition (quality level) of a video.
 */
@Serializable
data class Rendition(
    val name: String,
    val displayName: String,
    val commonName: String = "Unknown",
    @Serializable(with = ResolutionSerializer::class)
    val resolution: Resolution,
    val bitrate: Int,
    val urls: List<AssetUrl>,
)

/*
 * Data class holding an ordered list of AssetUrl values, serialized through
 * AdaptivePlaylistSerializer.
 */
package app.telemetry

import kotlinx.serialization.Serializable

@Serializable(with = AdaptivePlaylistSerializer::class)
data class AdaptivePlaylist(val urls: List<AssetUrl>)

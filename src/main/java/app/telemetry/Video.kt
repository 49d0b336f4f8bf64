/*
 * A serializable video with its renditions, indexed lazily by name and by bitrate.
 */
package app.telemetry

import kotlinx.serialization.Serializable

@Serializable
data class Video(
    val name: String,
    val displayName: String,
    val adaptivePlaylist: AdaptivePlaylist?,
    val renditions: List<Rendition>,
) {
    val lazyMetadata by lazy { renditions.associateBy(Rendition::name) }

    /**
     * Keyed by bitrate despite the name; when bitrates repeat, the last rendition is kept.
     */
    val renditionsByIndex by lazy {
        renditions.associateBy(Rendition::bitrate)
    }

    companion object {
        /**
         * index is matched against bitrate. For example, 800 with no 800-bitrate rendition returns
         * "Unknown".
         */
        fun getRenditionName(video: Video, index: Int): String {
            val rendition: Rendition? = video.renditionsByIndex[index]
            val nonNullName = rendition?.name
            return if (nonNullName != null) {
                nonNullName
            } else {
                "Unknown"
            }
        }
    }
}

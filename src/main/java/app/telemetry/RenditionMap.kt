/*
 * Maps each rendition's resolution to its bitrate and keeps input order. A later rendition with an
 * equal resolution overwrites the earlier bitrate.
 */
package app.telemetry

class RenditionMap(renditions: List<Rendition>) {
    val renditionsByKey: MutableMap<Resolution, Int> = LinkedHashMap(renditions.size.coerceAtLeast(16))

    init {
        for (rendition in renditions) {
            val key = rendition.resolution
            renditionsByKey[key] = rendition.bitrate
        }
    }
}

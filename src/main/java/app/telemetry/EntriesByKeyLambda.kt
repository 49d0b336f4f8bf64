/*
 * Indexes a video's renditions by bitrate; when two renditions share a bitrate, the later one
 * wins.
 */
package app.telemetry

class EntriesByKeyLambda(private val holder: Video) : () -> Map<*, Rendition> {
    override fun invoke(): Map<*, Rendition> = holder.renditions.associateBy { it.bitrate }
}

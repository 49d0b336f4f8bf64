package app.telemetry

// Builds a map of rendition entries keyed by their bitrate
class ServiceStateMapBuilder(val source: Video) : () -> Map<Int, Rendition> {
    override fun invoke(): Map<Int, Rendition> {
        // Renditions sharing a bitrate collapse to one, and the last in list order wins.
        return source.renditions.associateBy { it.bitrate }
    }
}

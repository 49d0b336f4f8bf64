package app.telemetry

// Builds a map of rendition entries keyed by their bitrate
class ServiceStateMapBuilder(val source: Video) : () -> Map<String, RenditionEntry> {
    override fun invoke(): Map<String, RenditionEntry> {
        // Renditions sharing a bitrate collapse to one, and the last in list order wins.
        return source.renditions.associateBy { it.bitrate }
    }
}

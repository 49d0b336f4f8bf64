package app.telemetry

class EntriesByKeyLambda(private val holder: BitrateFormatter) : () -> Map<*, RenditionEntry> {
    /**
     * associateBy keeps the last entry when two renditions share a bitrate.
     */
    override fun invoke(): Map<*, RenditionEntry> = holder.renditions.associateBy { it.bitrate }
}

package app.telemetry

class MapByKeyLambda(val video: Video) : () -> Map<String, RenditionEntry> {

    /**
     * Keys renditions by name. With duplicate names, the last rendition wins.
     */
    override fun invoke(): Map<String, RenditionEntry> =
        video.renditions.associateBy { entry ->
            entry.name
        }
}

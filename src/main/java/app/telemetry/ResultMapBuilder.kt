package app.telemetry

class ResultMapBuilder(private val source: VideoTestConfig) : () -> Map<String, VideoConfig> {

    override operator fun invoke(): Map<String, VideoConfig> {
        // If two videos share a name, the last one in the list wins.
        return source.videos.associateBy { it.name }
    }
}

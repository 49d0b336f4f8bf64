/*
 * Indexes the config's videos by name; with duplicate names, the last wins.
 */
package app.telemetry

class ResultMapBuilder(private val source: VideoTestConfig) : () -> Map<String, Video> {

    override operator fun invoke(): Map<String, Video> {
        return source.videos.associateBy { it.name }
    }
}

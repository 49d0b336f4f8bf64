/*
 * Builds a map from name to video across the parent's videos; when two videos share a name, the
 * later one wins.
 */
package app.telemetry

class RenditionsByNameBuilder(private val parent: VideoTestConfig) : () -> Map<String?, Video> {
    override fun invoke(): Map<String?, Video> {
        val map = mutableMapOf<String?, Video>()
        for (video in parent.videos) {
            map[video.name] = video
        }
        return map
    }
}

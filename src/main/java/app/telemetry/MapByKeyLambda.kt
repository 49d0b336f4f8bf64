/*
 * Maps the video's renditions by name; a later duplicate name wins.
 */
package app.telemetry

class MapByKeyLambda(val video: Video) : () -> Map<String, Rendition> {

    override fun invoke(): Map<String, Rendition> =
        video.renditions.associateBy { entry ->
            entry.name
        }
}

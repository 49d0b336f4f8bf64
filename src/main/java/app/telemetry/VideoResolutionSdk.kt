/*
 * Serializable video size in pixels; width and height are optional and default to null.
 */
package app.telemetry

import kotlinx.serialization.Serializable

@Serializable
data class VideoResolutionSdk(
    val widthPx: Int? = null,
    val heightPx: Int? = null,
) {
    override fun toString(): String {
        return "VideoResolutionSdk(widthPx=$widthPx, heightPx=$heightPx)"
    }
}

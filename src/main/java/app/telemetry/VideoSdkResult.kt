/*
 * Mutable holder for a video test's user result, resolution, stages, videos and error, where every
 * field may be null.
 */
package app.telemetry

import java.util.Arrays

@Suppress("ArrayInDataClass")
data class VideoSdkResult(
    var userResult: VideoUserResult? = null,
    var resolution: VideoResolutionSdk? = null,
    var stages: Array<VideoStage2>? = null,
    var videos: Array<VideoSdkVideos>? = null,
    var error: VideoErrorSdk? = null
) {
    override fun toString(): String {
        // Arrays.toString prints the array contents, or "null" for a null array.
        return "VideoSDK(userResult=$userResult, resolution=$resolution, stages=${Arrays.toString(stages)}, " +
                "videos=${Arrays.toString(videos)}, error=$error)"
    }
}

package app.telemetry

import kotlinx.serialization.Serializable

/**
 * Serializable error record whose type, message and suberrors all default to null.
 */
@Serializable
data class VideoErrorSdk(
    var type: ErrorReason? = null,
    var message: String? = null,
    var suberrors: Array<VideoSdkErrorDetails>? = null
)

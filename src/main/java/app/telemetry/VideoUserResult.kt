package app.telemetry

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so any subset may be absent when decoding.
 */
@Serializable
data class VideoUserResult (
        //quality rating of the video test
        @androidx.annotation.Keep val testQuality: com.dranenor.speedtest.sdk.result.video.TestQuality? = null ,
        //maximum resolution of video that was tested
        @androidx.annotation.Keep val maxResolution: String? = null,
        //percentage of time that the Player stalled
        @androidx.annotation.Keep val stallPercentage: Float? = null,
        //load time in milliseconds
        @androidx.annotation.Keep val loadTimeMs: Int? = null)

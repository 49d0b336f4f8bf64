package app.telemetry

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so any subset may be absent when decoding.
 */
@Serializable
data class VideoUserResult (
        //quality rating of the video test
        @android.support.annotation.Keep val testQuality: VideoTestQuality? = null ,
        //maximum resolution of video that was tested
        @android.support.annotation.Keep val maxResolution: String? = null,
        //percentage of time that the Player stalled
        @android.support.annotation.Keep val stallPercentage: Float? = null,
        //load time in milliseconds
        @android.support.annotation.Keep val loadTimeMs: Int? = null)

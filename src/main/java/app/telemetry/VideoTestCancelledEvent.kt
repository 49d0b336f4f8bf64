/*
 * Marks a cancelled video test and passes its combined result to VideoUpdateBase.
 */
package app.telemetry

class VideoTestCancelledEvent(
    combinedResult: VideoTestCombinedResult
) : VideoUpdateBase(combinedResult) {
    override fun toString(): String =
        "VideoTestEngineListenerEvent.EndOfTest.VideoTestCancelled(combinedResult=$source)"
}

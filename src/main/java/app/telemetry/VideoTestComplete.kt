/*
 * End-of-test update that wraps the combined video result; its toString prints that result under
 * the label combinedResult.
 */
package app.telemetry

class VideoTestComplete(combinedResult: VideoTestCombinedResult) : VideoUpdateBase(combinedResult) {
    override fun toString(): String = "VideoTestEngineListenerEvent.EndOfTest.VideoTestComplete(combinedResult=$source)"
}

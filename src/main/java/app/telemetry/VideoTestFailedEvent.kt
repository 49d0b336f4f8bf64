/*
 * Failure end-of-test event holding an error; the combined result goes to VideoUpdateBase.
 */
package app.telemetry

class VideoTestFailedEvent(val error: MappableItem, combinedResult: VideoTestCombinedResult): VideoUpdateBase(combinedResult) {

    override fun toString(): String {
        return "VideoTestEngineListenerEvent.EndOfTest.VideoTestFailed(error=$error, combinedResult=$source)"
    }
}

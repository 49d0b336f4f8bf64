/*
 * Forwards video test engine events to an optional VideoTestHandler, converting results and errors
 * to SDK types. Start, cancel, failure and completion each call the matching handler method.
 * Cancel, failure and completion also pass the suite result, converted when present, and the video
 * report serialized by the controller. Any other event type is dropped.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.internal.VideoTestHandler
import com.dranenor.speedtest.sdk.video.VideoTestControllerImpl
import com.dranenor.speedtest.sdk.video.toSdkError
import com.dranenor.speedtest.sdk.video.toSdkVideoSuiteResult

internal class VideoTestEventHandler(
    private val handler: VideoTestHandler?,
    private val controller: VideoTestControllerImpl
) : Function1<VideoTestEngineListenerEvent, Unit> {
    override fun invoke(event: VideoTestEngineListenerEvent) {
        when (event) {
            is VideoTestStart -> handler?.onVideoTestStart()
            is VideoTestCancelledEvent -> {
                // With a null handler the safe call skips evaluating its arguments, so no suite
                // conversion or report serialization runs.
                handler?.onVideoTestCancelled(
                    event.source.suiteResult?.toSdkVideoSuiteResult(),
                    controller.serializeVideoReport(event.source.videoReport)
                )
            }
            is VideoTestFailedEvent -> {
                handler?.onVideoTestFailed(
                    event.error.toSdkError(),
                    event.source.suiteResult?.toSdkVideoSuiteResult(),
                    controller.serializeVideoReport(event.source.videoReport)
                )
            }
            is VideoTestComplete -> {
                handler?.onVideoTestComplete(
                    event.source.suiteResult?.toSdkVideoSuiteResult(),
                    controller.serializeVideoReport(event.source.videoReport)
                )
            }
            else -> {
                // other events are not forwarded
            }
        }
    }
}

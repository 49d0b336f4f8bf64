/*
 * Sends one VideoTestCancelledEvent, built from the given combined result, to every entry in the
 * session's stages.
 */
package app.telemetry

internal class VideoTestCancelledNotifier(
  val videoSession: VideoTestReportBuilder,
  val videoState: VideoTestCombinedResult,
) : () -> Unit {
  override fun invoke() {
    val event = VideoTestCancelledEvent(videoState)
    for (listener in videoSession.stages) {
      listener.onVideoUpdate(event)
    }
  }
}

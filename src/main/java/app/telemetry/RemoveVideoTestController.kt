/*
 * Callable that removes the given video test controller from the engine's stages when invoked.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.video.VideoTestControllerImpl

class RemoveVideoTestController(val engine: VideoTestReportBuilder, val controller: VideoTestControllerImpl) : () -> Unit {
    override fun invoke() {
        engine.stages.remove(controller)
    }
}

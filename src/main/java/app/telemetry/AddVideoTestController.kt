/*
 * Callable that adds the given video test controller to the engine's stages each time it is
 * invoked.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.video.VideoTestControllerImpl

class AddVideoTestController(val engine: VideoTestReportBuilder, val controller: VideoTestControllerImpl) : () -> Unit {
    override fun invoke() {
        engine.stages.add(controller)
    }
}

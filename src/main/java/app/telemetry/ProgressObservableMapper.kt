package app.telemetry

import com.dranenor.speedtest.sdk.video.VideoTestControllerImpl

class ProgressObservableMapper(
    private val controller: VideoTestControllerImpl,
) : (ConfigBase) -> Any? {
    override fun invoke(config: ConfigBase): Any? {
        // progressOrNull may return null, and that result goes to toObservableOrNever unchanged.
        return controller.toObservableOrNever(controller.progressOrNull(config))
    }
}

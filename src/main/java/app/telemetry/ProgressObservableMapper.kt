package app.telemetry

import io.reactivex.Observable

import com.dranenor.speedtest.sdk.video.VideoTestControllerImpl

class ProgressObservableMapper(
    private val controller: VideoTestControllerImpl,
) : (ConfigBase) -> Observable<Float> {
    override fun invoke(config: ConfigBase): Observable<Float> {
        // progressOrNull may return null, and that result goes to toObservableOrNever unchanged.
        return with(controller) { config.progressOrNull().toObservableOrNever() }
    }
}

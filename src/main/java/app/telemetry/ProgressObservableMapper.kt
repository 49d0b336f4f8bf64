/*
 * Maps each engine listener event to a Float Observable through the controller's progressOrNull
 * and toObservableOrNever extensions, which resolve inside its scope.
 */
package app.telemetry

import io.reactivex.Observable

import com.dranenor.speedtest.sdk.video.VideoTestControllerImpl

class ProgressObservableMapper(
    private val controller: VideoTestControllerImpl,
) : (VideoTestEngineListenerEvent) -> Observable<Float> {
    override fun invoke(event: VideoTestEngineListenerEvent): Observable<Float> {
        return with(controller) { event.progressOrNull().toObservableOrNever() }
    }
}

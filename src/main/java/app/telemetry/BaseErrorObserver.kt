/*
 * Base completable observer whose onError reports a DevMetricsMarker wrapping the failure,
 * carrying the stack trace of the marker built with the observer.
 */
package app.telemetry

import com.dranenor.tools.logging.DevMetricsMarker
import com.dranenor.tools.logging.report

abstract class BaseErrorObserver() : io.reactivex.observers.DisposableCompletableObserver() {
    private val logger = DevMetricsMarker("Error receiver", null)

    override fun onError(e: Throwable) {
        val ex = DevMetricsMarker(
            logger.message,
            e
        )
        ex.stackTrace = logger.stackTrace
        ex.report()
    }
}

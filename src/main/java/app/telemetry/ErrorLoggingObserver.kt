/*
 * Completable observer that does nothing on completion and sends every error to ErrorReporter
 * inside a DevMetricsMarker.
 */
package app.telemetry

import com.dranenor.tools.logging.DevMetricsMarker
import com.dranenor.tools.logging.ErrorReporter

abstract class ErrorLoggingObserver : io.reactivex.observers.DisposableCompletableObserver() {
    private val errorMarker = DevMetricsMarker("Error receiver", null)

    final override fun onError(e: Throwable) {
        val reportableError = DevMetricsMarker(
            errorMarker.message,
            e
        )

        // The stack trace is copied from the marker made when the observer was constructed.
        reportableError.stackTrace = errorMarker.stackTrace
        ErrorReporter.report(reportableError)
    }

    final override fun onComplete() {}
}

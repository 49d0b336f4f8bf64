/*
 * Single observer that passes each success value to the given callback and reports any error as a
 * DevMetricsMarker with the construction-time marker's stack trace.
 */
package app.telemetry

import com.dranenor.tools.logging.DevMetricsMarker
import com.dranenor.tools.logging.report

class CallbackObserver(val fnOnSuccess: (Any) -> Unit) : io.reactivex.observers.DisposableSingleObserver<Any>() {
    val logger = DevMetricsMarker("Error receiver", null)

    override fun onSuccess(t: Any) {
        fnOnSuccess.invoke(t)
    }

    override fun onError(e: Throwable) {
        val ex = DevMetricsMarker(
            logger.message,
            e
        )
        // The marker's trace replaces the new one, so the report shows where the observer was
        // built rather than this error path.
        ex.stackTrace = logger.stackTrace
        ex.report()
    }
}

/*
 * Runs a Callable and returns its result; any Exception goes to ErrorReporter and yields null.
 */
package app.telemetry

import com.dranenor.tools.logging.ErrorReporter
import java.util.concurrent.Callable

object CallableRunner {

    @JvmStatic
    fun <T> callOrNull(callable: Callable<T>): T? {
        return try {
            callable.call()
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        }
    }
}

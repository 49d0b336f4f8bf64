/*
 * An error handler that drops every Throwable without logging or rethrowing it.
 */
package app.telemetry

object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}

/*
 * Builds a DelayedAction from a delay in milliseconds and a completion callback.
 */
package app.telemetry

object DelayCoroutineFactory : (Long, () -> Unit) -> DelayedAction {
    override fun invoke(delayMillis: Long, completion: () -> Unit): DelayedAction {
        return DelayedAction(delayMillis, completion)
    }
}

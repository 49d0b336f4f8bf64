package app.telemetry

/**
 * Executes a task on a handler after a delay. The task can be cancelled and restarted if desired.
 */
class DelayedTask(
    private val handler: HandlerScheduler,
) {
    private var scheduled = false
    var pendingCallback: PlayerPositionAction? = null

    /**
     * Delay to wait before executing the task
     */
    var delayMillis: Long = 0L

    /**
     * Set to true to have the task execute after the given delay
     */
    var armed: Boolean = false

    /**
     * Runs the pending callback, then clears it and the flag so a later schedule() can post again.
     */
    private val action = Runnable {
        pendingCallback?.invoke()
        pendingCallback = null
        scheduled = false
    }

    /**
     * Cancel any pending task
     */
    fun cancel() {
        if (!scheduled) {
            // Nothing to cancel
            return
        }
        // The same lambda instance that was posted is passed here, so removeCallbacks can match
        // it.
        handler.handler.removeCallbacks(action)
        pendingCallback = null
        scheduled = false
    }

    /**
     * If a task is pending, it is first executed immediately and then it is restarted with the
     * specified delay.
     */
    fun restart() {
        if (scheduled) {
            pendingCallback?.invoke()
            handler.handler.removeCallbacks(action)
            handler.handler.postDelayed(action, delayMillis)
        } else {
            pendingCallback = null
        }
    }

    /**
     * Schedules [action] to be executed after the set [delayMillis] delay.
     */
    fun schedule() {
        // Posts at most once until the action runs or cancel() is called. Repeat calls and calls
        // while disarmed do nothing.
        if (!scheduled && armed) {
            scheduled = true
            handler.handler.postDelayed(action, delayMillis)
        }
    }
}

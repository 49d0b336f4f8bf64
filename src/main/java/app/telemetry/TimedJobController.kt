/*
 * Runs a continuation after timeoutMillis, with pause, restart and cancel controlled by a
 * three-state machine. The first DelayedAction is created at construction. pause moves IN_PROGRESS
 * to COMPLETE, and restart arms a new timer only from COMPLETE. cancel from either live state
 * drops the continuation and is final, because no method leaves CANCELED.
 */
package app.telemetry

class TimedJobController(
    private val timeoutMillis: Long,
    continuation: () -> Unit
) {
    private var continuation: (() -> Unit)? = continuation
    private var state: State = State.IN_PROGRESS
    private var startTimeTick: Long = ClockUtils.elapsedRealtime()
    private var job = DelayedAction(timeoutMillis) {
        this.continuation?.invoke()
    }

    fun cancel() {
        when (state) {
            State.IN_PROGRESS -> {
                job.cancel()
                continuation = null
                state = State.CANCELED
            }

            State.COMPLETE -> {
                continuation = null
                state = State.CANCELED
            }

            State.CANCELED -> {}
        }
    }

    /**
     * Stops a running timer; restart() arms it again.
     */
    fun pause() {
        if (state == State.IN_PROGRESS) {
            job.cancel()
            state = State.COMPLETE
        }
    }

    fun restart() {
        when (state) {
            State.COMPLETE -> {
                startTimeTick = ClockUtils.elapsedRealtime()
                state = State.IN_PROGRESS
                // The new timer runs the full timeoutMillis again; time already waited before
                // pause is not credited.
                job = DelayedAction(timeoutMillis) {
                    continuation?.invoke()
                }
            }
            else -> {}
        }
    }

    private enum class State {
        IN_PROGRESS,
        COMPLETE,
        CANCELED
    }
}

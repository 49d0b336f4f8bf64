/*
 * Runs a timer's callback only in FIRING state, then clears it and marks EXPIRED so it cannot fire
 * twice.
 */
package app.telemetry

internal class SimpleTimerFiredReference2(private val timer: TimedJobController) :
    () -> Unit {
    override fun invoke() {
        when (timer.state) {
            SimpleTimerState.FIRING -> {
                timer.callback?.invoke()
                timer.callback = null
                timer.state = SimpleTimerState.EXPIRED
            }

            else -> Unit
        }
    }
}

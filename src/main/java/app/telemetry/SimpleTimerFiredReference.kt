/*
 * Callable reference to the timer's onSimpleTimerFired: when ProtocolOrder.mapping sends the
 * state's ordinal to 1, it runs the pending job, clears it and sets state 3; otherwise it does
 * nothing.
 */
package app.telemetry

import kotlin.jvm.internal.FunctionReferenceImpl

class SimpleTimerFiredReference(
    timer: TimedJobController
) : () -> Unit, FunctionReferenceImpl(0, timer, TimedJobController::class.java, "onSimpleTimerFired", "onSimpleTimerFired()V", 0) {
    override fun invoke() {
        when (ProtocolOrder.mapping[UnboxedEnums.ordinal((receiver as TimedJobController).mState)]) {
            1 -> {
                (receiver as TimedJobController).mTimedJob?.invoke()
                (receiver as TimedJobController).mTimedJob = null
                (receiver as TimedJobController).mState = 3
            }
        }
    }
}

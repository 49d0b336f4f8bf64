/*
 * Runs suspend blocks on the given dispatcher in one shared scope, either once after an initial
 * delay or repeatedly. When repeating, the pause is counted from the end of one run to the start
 * of the next. Each call returns its Job, which the caller cancels to stop it.
 */
package com.norlalia.hybridlink.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class PeriodicTaskRunner(dispatcher: CoroutineDispatcher) {

    /**
     * SupervisorJob stops one failing block from cancelling the other launched jobs.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    fun launchPeriodic(
        initialDelayMs: Long = 0,
        repeatEveryMs: Long = 0,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return scope.launch {
            delay(initialDelayMs)
            if (repeatEveryMs <= 0) {
                block()
            } else {
                block()
                while (true) {
                    delay(repeatEveryMs)
                    yield()
                    block()
                }
            }
        }
    }
}

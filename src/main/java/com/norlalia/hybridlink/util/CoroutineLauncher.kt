package com.norlalia.hybridlink.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * CoroutineLauncher launches a coroutine task with the provided
 * frequency and initial delay.
 *
 * @param dispatcher is the CoroutineContext that the scope will work
 *                   on for launching the tasks
 */
class CoroutineLauncher(private val dispatcher: CoroutineContext) {
    /**
     * Launch launches a repeated task with a given delay.
     */
    fun launch(
        delayMillis: Long = 0,
        repeatMillis: Long = 0,
        action: suspend () -> Unit
    ): Job
    {
        // Each call builds a new scope, so the returned Job is the only handle to cancel the task.
        return CoroutineScope(dispatcher).launch {
            delay(delayMillis)

            // Zero or negative repeatMillis runs action once after delayMillis. Otherwise it runs
            // until cancelled, with each period equal to the action's time plus repeatMillis.
            if (repeatMillis <= 0L) {
                action()
            } else {
                while (true) {
                    action()
                    delay(repeatMillis)
                    yield()
                }
            }
        }
    }
}

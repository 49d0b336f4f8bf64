package com.norlalia.hybridlink.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class RetryScheduler(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val retryDelay: Long
) {
    /**
     * Launches a coroutine that will call the provided action n times with a delay and a yield
     * after each call. When all the retries complete the retriesComplete function will be called
     * after one more delay and yield.
     */
    fun launchWithRetries(
        maxRetries: Int,
        action: () -> Unit,
        retriesComplete: () -> Unit
    ): Job {
        // A maxRetries of zero or less skips the loop but still waits once before retriesComplete.
        // For example, maxRetries 3 with retryDelay 1000 completes about 4000 ms after launch,
        // plus the time spent in action.
        return scope.launch(dispatcher) {
            for (i in 0 until maxRetries) {
                action.invoke()
                delay(retryDelay)
                yield()
            }
            delay(retryDelay)
            yield()
            retriesComplete.invoke()
        }
    }

    /**
     * Runs action immediately, then repeats until the returned Job is cancelled.
     */
    fun launchPeriodic(retryFrequency: Long, action: () -> Unit): Job {
        return scope.launch(dispatcher) {
            while (true) {
                action.invoke()
                delay(retryFrequency)
                yield()
            }
        }
    }
}

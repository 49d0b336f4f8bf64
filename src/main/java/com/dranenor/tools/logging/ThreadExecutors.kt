/*
 * Supplies a single-thread executor whose thread carries the given name prefix and minimum
 * priority. Also provides a map helper that runs a block on chosen values, or on every value.
 */
package com.dranenor.tools.logging

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

fun singleThreadExecutor(threadNamePrefix: String): ExecutorProvider {
    return object : ExecutorProvider {
        /**
         * Each executor() call creates a new executor with its own thread.
         */
        override fun executor(): Executor {
            return Executors.newSingleThreadExecutor(object : ThreadFactory {
                override fun newThread(r: Runnable): Thread {
                    val thread = Executors.defaultThreadFactory()
                        .newThread(r)
                    thread.name = "$threadNamePrefix-${thread.name}"
                    thread.priority = Thread.MIN_PRIORITY
                    return thread
                }
            })
        }
    }
}

/**
 * Calls [block] for the values of the given [keys], or for all values when no keys are given.
 */
inline fun <V> Map<String, V>.onSomeOrAll(
    keys: Array<out String>,
    block: (V) -> Unit
) {
    if (keys.isEmpty()) {
        values.forEach(block)
    } else {
        keys.forEach {
            val value = this[it]
            // Keys that are missing from the map, or mapped to null, are skipped.
            value?.let(block)
        }
    }
}

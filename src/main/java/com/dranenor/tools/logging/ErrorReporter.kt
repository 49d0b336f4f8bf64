package com.dranenor.tools.logging

import timber.log.Timber

/**
 * Reports the SDK's unexpected errors to the log; the SDK goes on after each.
 */
object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable) {
        Timber.e(error)
    }

    @JvmStatic
    fun reportException(error: Throwable) {
        report(error)
    }
}

/**
 * Reports this error through [ErrorReporter].
 */
fun Throwable.report() = ErrorReporter.report(this)

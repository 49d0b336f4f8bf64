package com.dranenor.tools.logging

import timber.log.Timber

/**
 * The SDK's developer log: a tag, a message and an optional detail.
 */
object Logger {
    @JvmStatic
    @JvmOverloads
    fun log(tag: String, message: String, detail: String? = null) {
        Timber.tag(tag).d(if (detail == null) message else "$message: $detail")
    }

    @JvmStatic
    fun logMessage(tag: String, message: String) = log(tag, message)

    @JvmStatic
    fun logMessageWithDetail(tag: String, message: String, detail: String?) = log(tag, message, detail)

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String, message: String, detail: String? = null) {
        Timber.tag(tag).w(if (detail == null) message else "$message: $detail")
    }

    @JvmStatic
    fun logError(tag: String, message: String, detail: String?) {
        Timber.tag(tag).e(if (detail == null) message else "$message: $detail")
    }

    @JvmStatic
    @JvmOverloads
    fun logException(error: Throwable, message: String? = null) {
        Timber.e(error, message)
    }
}

/**
 * Logs an informational message.
 */
fun i(message: String) = Timber.i(message)

package com.dranenor.tools.logging

/**
 * Every method has an empty default body, so an implementation overrides only what it needs.
 */
interface O2DevMetricsLogger {
    /**
     * Log warning or error.
     *
     * @param msg error message
     * @param info optional details
     * @param extraInfo optional further details
     */
    fun logWarning(msg: String, info: String?, extraInfo: String?) {}
    /**
     * Log exceptions.
     */
    fun logException(t: Throwable) {}
    /**
     * Log an informational message.
     */
    fun logInfo(msg: String, info: String?, extraInfo: String?) {}
}

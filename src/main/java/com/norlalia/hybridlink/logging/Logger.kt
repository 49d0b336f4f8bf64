/*
 * Logging object whose debug, info and error calls discard their messages; instance returns
 * itself.
 */
package com.norlalia.hybridlink.logging

object Logger {
    val instance: Logger get() = this

    fun logDebug(message: String) {}
    fun logInfo(message: String) {}
    fun logError(message: String) {}
}

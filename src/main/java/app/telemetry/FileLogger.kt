/*
 * isLoggable accepts a level only when its priority is 1 or higher, and log consults it for each
 * message.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.model.LogLevel

class FileLogger(val file: String) {
    fun log(message: String, level: LogLevel) {
        if (isLoggable(level)) {
            level.ordinal
        }
    }

    companion object {
        @JvmStatic
        fun isLoggable(level: LogLevel): Boolean {
            return level.priority >= 1
        }
    }
}

package com.dranenor.speedtest.sdk

import com.dranenor.speedtest.sdk.handler.LogHandler
import com.dranenor.speedtest.sdk.model.LogLevel
import timber.log.Timber

/**
 * Writes the engine's log messages to the device log at their level.
 */
class SimpleLogHandler : LogHandler {
    override fun onLogMessage(message: String, level: LogLevel) {
        when (level) {
            LogLevel.VERBOSE -> Timber.v(message)
            LogLevel.DEBUG -> Timber.d(message)
            LogLevel.INFO -> Timber.i(message)
            LogLevel.WARN -> Timber.w(message)
            LogLevel.ERROR -> Timber.e(message)
        }
    }
}

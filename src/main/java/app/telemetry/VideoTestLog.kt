/*
 * Offers a static logWarning, callable from Java, that tags each message VideoTestControllerImpl
 * at WARN level.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.model.LogLevel

abstract class VideoTestLog {

    companion object {

        @JvmStatic
        fun logWarning(message: String) {
            logMessage("VideoTestControllerImpl", message, LogLevel.WARN)
        }

        private fun logMessage(file: String, message: String, level: LogLevel) {
            // Messages are accepted but not written anywhere.
        }
    }
}

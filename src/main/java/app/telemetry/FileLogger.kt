package app.telemetry

class FileLogger(val file: String) {
    fun log(message: String, level: LogLevel2) {
        if (isLoggable(level)) {
            level.ordinal
        }
    }

    companion object {
        @JvmStatic
        fun isLoggable(level: LogLevel2): Boolean {
            // Any level with a priority of 1 or higher counts as loggable.
            return level.priority >= 1
        }
    }
}

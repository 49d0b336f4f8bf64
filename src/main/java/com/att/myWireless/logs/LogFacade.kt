package com.att.myWireless.logs

import android.util.Log
import com.att.myWireless.util.logs.LogsViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's logging: to logcat, the logs viewer and React Native's log bridge while enabled (test
 * builds); errors marked for the server go to Crashlytics in every build.
 */
object LogFacade {
    private const val TAG = "MyATT"
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    private fun log(priority: Int, level: String, message: String, throwable: Throwable? = null) {
        if (!enabled) return
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, TAG, text)
        LogsViewModel.record(priority, TAG, text)
        if (LogAdapter.isInitialized) {
            LogAdapter.instance.log(text, level)
        }
    }

    private fun report(message: String, throwable: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(message)
        crashlytics.recordException(throwable ?: Throwable(message))
    }

    fun verbose(message: String) = log(Log.VERBOSE, "verbose", message)

    fun debug(message: String) = log(Log.DEBUG, "debug", message)

    fun info(message: String) = log(Log.INFO, "info", message)

    fun notice(message: String) = log(Log.INFO, "notice", message)

    fun warn(message: String) = log(Log.WARN, "warn", message)

    fun warning(message: String) = warn(message)

    fun error(message: String) = log(Log.ERROR, "error", message)

    fun logDebug(message: String) = debug(message)

    fun logDebugMessage(message: String) = debug(message)

    fun logInfo(message: String) = info(message)

    fun logWarning(message: String) = warn(message)

    fun logStackTrace(message: String) = log(Log.ERROR, "error", message)

    fun logError(tag: String, message: String) = error("$tag: $message")

    fun logError(tag: String, throwable: Throwable? = null, logOnServer: Boolean = false) {
        log(Log.ERROR, "error", tag, throwable)
        if (logOnServer) report(tag, throwable)
    }

    fun logException(message: String, throwable: Throwable) = logError(message, throwable)

    fun logException(throwable: Throwable, logOnServer: Boolean) =
        logError(throwable.toString(), throwable, logOnServer)

    fun logThrowable(message: String, throwable: Throwable) = logError(message, throwable)

    fun logFailure(message: String, throwable: Throwable) = logError(message, throwable)
}

fun logDebug(message: String) = LogFacade.logDebug(message)

fun logError(message: String, throwable: Throwable? = null, logOnServer: Boolean = false) =
    LogFacade.logError(message, throwable, logOnServer)

fun logFailure(message: String, throwable: Throwable) = LogFacade.logFailure(message, throwable)

package com.att.myWireless.common.logger

import com.att.myWireless.logs.LogFacade

/**
 * The short log names the WebView screens, services and the cheque scan use; each one writes
 * through LogFacade.
 */
object AppLogger {

    @JvmStatic
    fun d(message: String) = LogFacade.debug(message)

    @JvmStatic
    fun debug(message: String) = LogFacade.debug(message)

    @JvmStatic
    fun log(message: String) = LogFacade.debug(message)

    @JvmStatic
    fun info(message: String) = LogFacade.info(message)

    @JvmStatic
    fun w(message: String) = LogFacade.warn(message)

    @JvmStatic
    fun warn(message: String) = LogFacade.warn(message)

    @JvmStatic
    fun e(message: String, throwable: Throwable) = LogFacade.logError(message, throwable)

    @JvmStatic
    fun error(message: String, throwable: Throwable) = LogFacade.logError(message, throwable)

    /**
     * Logged as an error, and handed to the server log too when logOnServer is set.
     */
    @JvmStatic
    fun i(message: String, throwable: Throwable, logOnServer: Boolean) =
        LogFacade.logError(message, throwable, logOnServer)

    @JvmStatic
    fun logException(message: String, throwable: Throwable, logOnServer: Boolean) =
        LogFacade.logError(message, throwable, logOnServer)

    /**
     * Logs the method that called the caller, depth frames up the stack.
     */
    @JvmStatic
    fun trace(depth: Int) {
        val stack = Throwable().stackTrace
        if (depth < stack.size) LogFacade.debug("trace: ${stack[depth]}")
    }
}

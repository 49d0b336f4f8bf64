/*
 * Routes Koin log messages to LogFacade, mapping debug, info and error to matching calls and any
 * other level to debug.
 */
package com.att.myWireless.di

import com.att.myWireless.logs.LogFacade
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class AppKoinLogger : Logger(Level.NONE) {
    override fun display(level: Level, msg: String) {
        when (level) {
            Level.DEBUG -> LogFacade.debug(msg)
            Level.INFO -> LogFacade.info(msg)
            Level.ERROR -> LogFacade.error(msg)
            else -> LogFacade.debug(msg)
        }
    }
}

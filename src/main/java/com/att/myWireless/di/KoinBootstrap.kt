package com.att.myWireless.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts Koin with the app's modules, then tells the listener that injected services can be used.
 */
object KoinBootstrap {
    fun start(context: Context, listener: KoinReadyListener) {
        startKoin {
            logger(AppKoinLogger())
            androidContext(context)
            modules(appModule)
        }
        listener.onKoinReady()
    }
}

package com.att.myWireless.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts Koin with the app's modules, then tells the listener, and every listener that asked with
 * [whenKoinReady] before, that injected services can be used.
 */
object KoinBootstrap {
    private var ready = false
    private val waiting = mutableListOf<KoinReadyListener>()

    fun start(context: Context, listener: KoinReadyListener) {
        startKoin {
            logger(AppKoinLogger())
            androidContext(context)
            modules(appModule)
        }
        val pending = synchronized(this) {
            ready = true
            waiting.toList().also { waiting.clear() }
        }
        listener.onKoinReady()
        pending.forEach { it.onKoinReady() }
    }

    /** Calls the listener once Koin has started: at once if it has. */
    fun whenKoinReady(listener: KoinReadyListener) {
        val now = synchronized(this) {
            if (!ready) waiting.add(listener)
            ready
        }
        if (now) listener.onKoinReady()
    }
}

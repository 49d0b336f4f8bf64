package com.dranenor.speedtest.sdk.internal

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each heartbeat on to the listeners the engine registered.
 */
class PeriodicNotifierService : PeriodicNotifier {
    private val listeners = CopyOnWriteArrayList<Runnable>()

    fun addListener(listener: Runnable) {
        listeners.add(listener)
    }

    override fun onHeartbeat() {
        listeners.forEach { it.run() }
    }
}

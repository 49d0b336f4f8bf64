package com.dranenor.speedtest.sdk.internal

/**
 * Told on each heartbeat that WorkManager runs for the SDK.
 */
interface PeriodicNotifier {
    fun onHeartbeat()
}

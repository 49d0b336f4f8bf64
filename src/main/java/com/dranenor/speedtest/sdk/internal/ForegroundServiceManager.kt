package com.dranenor.speedtest.sdk.internal

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.telemetry.ForegroundTracker
import com.dranenor.speedtest.sdk.ForegroundServiceOption
import com.dranenor.speedtest.sdk.other.SDKForegroundService

/**
 * Starts and stops the SDK's foreground service, keeping its notification options.
 */
class ForegroundServiceManager(
    private val context: Context,
    private val persistenceManager: AndroidPersistenceManager,
    private val foregroundServiceSwitch: ForegroundServiceSwitch,
    private val visibilityMonitor: ForegroundTracker
) {
    /**
     * Stores the given notification options, if any, and (re)starts the service with them.
     */
    fun updateForegroundService(options: ForegroundServiceOption?) {
        if (options != null) {
            val stored = persistenceManager.getSpeedtestOptions()
            persistenceManager.storeSpeedtestOptions(stored.copy(foregroundServiceOption = options))
        }
        foregroundServiceSwitch.isOn = true
        ContextCompat.startForegroundService(context, Intent(context, SDKForegroundService::class.java))
    }

    /**
     * Stops the service and leaves the stored options as they are.
     */
    fun stopForegroundServiceWithoutPersistingState() {
        foregroundServiceSwitch.isOn = false
        context.stopService(Intent(context, SDKForegroundService::class.java))
    }
}

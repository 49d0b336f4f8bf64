package com.dranenor.speedtest.sdk.internal

import app.telemetry.PartialConfigSource
import app.telemetry.ReportConfig

/**
 * The partial-report config that the engine's coverage settings give; null until they arrive.
 */
class FailedPartialConfigProviderImpl : PartialConfigSource {
    @Volatile
    private var current: ReportConfig? = null

    /** A sensor sample older than this many milliseconds no longer counts. */
    fun updateSensorWatchMs(sensorWatchMs: Long) {
        current = ReportConfig.defaultConfig().apply { timeoutMillis = sensorWatchMs }
    }

    override fun getCurrentFailedPartialConfig(): ReportConfig? = current
}

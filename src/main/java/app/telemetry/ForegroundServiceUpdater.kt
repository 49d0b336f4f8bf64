package app.telemetry

import com.dranenor.speedtest.sdk.SpeedtestSDK

/**
 * Updates the foreground service when the [SpeedtestSDK] result is a success.
 */
val ForegroundServiceUpdater: (Result<SpeedtestSDK>) -> Unit = { r ->
        r.onSuccess { it.updateForegroundService() }
    }

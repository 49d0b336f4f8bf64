package com.dranenor.speedtest.sdk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The SDK's periodic work: hands the heartbeat to the notifier registered for this application.
 */
class HeartbeatWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        SpeedtestSDK.getNOTIFIER_SERVICE_REGISTRY()[applicationContext]?.onHeartbeat()
        return Result.success()
    }
}

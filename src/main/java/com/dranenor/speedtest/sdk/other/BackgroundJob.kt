/*
 * Runs the SDK background-report job on top of SdkJobBase and keeps it alive while SDK tasks run.
 * On start it registers a lifecycle callback, installs a SimpleLogHandler and arms the keep-alive
 * timer with the report state's job timeout. Each finished task restarts that timer. The callback
 * is removed when the job is stopped, the service is destroyed or the keep-alive period ends.
 */
package com.dranenor.speedtest.sdk.other

import android.app.job.JobParameters
import com.dranenor.speedtest.sdk.SimpleLogHandler
import com.dranenor.speedtest.sdk.internal.SpeedtestSdkCallback
import timber.log.Timber

class BackgroundJob : SdkJobBase() {
    val speedtestSdkCallback: SpeedtestSdkCallback = object : SpeedtestSdkCallback {
        override fun onTaskStarted(name: String) {
            Timber.d("SpeedtestSDK", "Background Task $name started")
        }

        override fun onTaskCancelled(name: String) {
        }

        override fun onTaskFinished(name: String) {
            Timber.d("SpeedtestSDK", "Background Task $name finished. ")
            // Only restarts a timer that is still pending. After the period has ended the field is
            // null, so a late task cannot revive the finished job.
            if (mKeepAliveTimer != null) {
                Timber.d("SpeedtestSDK", "Scheduling keepalive timer")
                scheduleKeepAliveTimer(mBGRManager.getReportState().jobTimeoutMillis)
            }
        }
    }

    override fun onDestroy() {
        mSpeedtestSDK.removeLifecycleCallback(speedtestSdkCallback)
        super.onDestroy()
    }

    override fun onKeepAlivePeriodDone() {
        mSpeedtestSDK.removeLifecycleCallback(speedtestSdkCallback)
        super.onKeepAlivePeriodDone()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        super.onStartJob(params)
        mSpeedtestSDK.addLifecycleCallback(speedtestSdkCallback)
        mSpeedtestSDK.setLogHandler(SimpleLogHandler())
        if (mKeepAliveTimer == null) {
            Timber.d("SpeedtestSDK", "Scheduling keepalive timer")
            scheduleKeepAliveTimer(mBGRManager.getReportState().jobTimeoutMillis)
        }
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        mSpeedtestSDK.removeLifecycleCallback(speedtestSdkCallback)
        return super.onStopJob(params)
    }
}

/*
 * Base JobService that initializes the SDK from its cached API key on creation and tracks the
 * JobParameters of running jobs. Subclasses call scheduleKeepAliveTimer to post a KeepAliveTimer
 * on the main looper. When the timer fires, every tracked job is reported finished without
 * rescheduling. Starting a job cancels any pending timer, and stopping or destroying the service
 * clears the tracked jobs and cancels the timer.
 */
package com.dranenor.speedtest.sdk.other

import app.telemetry.HandlerScheduler
import app.telemetry.ThreadHandler
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Looper
import androidx.core.os.HandlerCompat
import com.dranenor.speedtest.sdk.SimpleLogHandler
import com.dranenor.speedtest.sdk.SpeedtestSDK
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager

abstract class SdkJobBase : JobService() {
    protected lateinit var mSpeedtestSDK: SpeedtestSDK
    private val mActiveJobs = HashSet<JobParameters>()
    protected lateinit var mBGRManager: BGReportManager
    private lateinit var mHandler: ThreadHandler
    protected var mKeepAliveTimer: KeepAliveTimer? = null

    protected open fun onKeepAlivePeriodDone() {
        mKeepAliveTimer = null
        // The set is copied before onStopping clears it, so the loop below can still finish every
        // job that was active.
        val jobs = ArrayList(mActiveJobs)
        onStopping()
        for (job in jobs) {
            val needsReschedule = false
            jobFinished(job, needsReschedule)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The keep-alive methods cast mHandler to HandlerScheduler, so it must stay that type.
        mHandler = HandlerScheduler(HandlerCompat.createAsync(Looper.getMainLooper()))
        mSpeedtestSDK = SpeedtestSDK.initWithCachedApiKey(application)
        mSpeedtestSDK.setLogHandler(SimpleLogHandler())
        mBGRManager = mSpeedtestSDK.bgReportManager()
    }

    override fun onDestroy() {
        onStopping()
        super.onDestroy()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        cancelKeepAliveTimer()
        mActiveJobs.add(params)
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        onStopping()
        // Returning false tells the system not to reschedule the stopped job.
        return false
    }

    /**
     * The old timer is cancelled first so only one is ever pending. The delay is in milliseconds:
     * 60000 finishes the active jobs a minute later unless the timer is replaced.
     */
    protected fun scheduleKeepAliveTimer(keepAliveTimer: Long) {
        cancelKeepAliveTimer()
        mKeepAliveTimer = KeepAliveTimer()
        (mHandler as HandlerScheduler).handler.postDelayed(mKeepAliveTimer!!, keepAliveTimer)
    }

    private fun cancelKeepAliveTimer() {
        if (mKeepAliveTimer != null) {
            val scheduler = mHandler as HandlerScheduler
            scheduler.handler.removeCallbacks(mKeepAliveTimer!!)
            mKeepAliveTimer = null
        }
    }

    private fun onStopping() {
        mActiveJobs.clear()
        cancelKeepAliveTimer()
    }

    inner class KeepAliveTimer : Runnable {
        override fun run() {
            // Ignore timers that have been cancelled or replaced by a newer one.
            if (this != mKeepAliveTimer) {
                return
            }
            onKeepAlivePeriodDone()
        }
    }
}

/*
 * Upload job that, once started, stays alive for the report state's minimum interval. SdkJobBase
 * then finishes it without rescheduling.
 */
package com.dranenor.speedtest.sdk.other

import android.app.job.JobParameters
import com.dranenor.speedtest.sdk.SimpleLogHandler

class UploadJob : SdkJobBase() {
    override fun onStartJob(params: JobParameters): Boolean {
        super.onStartJob(params)
        mSpeedtestSDK.setLogHandler(SimpleLogHandler())
        val state = mBGRManager.getReportState()
        val minTimeout = state.minIntervalMillis
        scheduleKeepAliveTimer(minTimeout)
        return true
    }
}

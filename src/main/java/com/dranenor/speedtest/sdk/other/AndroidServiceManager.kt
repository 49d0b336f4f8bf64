/*
 * Adapts a BGReportScheduler to the NativeBackgroundService interface. start schedules the SDK
 * background-report and connect job types with a default report config forced to enabled, and stop
 * unschedules the same two types. setConfig only stores the config; start and stop never read it.
 */
package com.dranenor.speedtest.sdk.other

import com.dranenor.speedtest.sdk.config.ValidatedConfig
import com.dranenor.speedtest.sdk.internal.NativeBackgroundService
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig
import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler

class AndroidServiceManager(
    private val jobScheduler: BGReportScheduler
) : NativeBackgroundService {
    var validatedConfig: ValidatedConfig? = null

    override fun setConfig(config: ValidatedConfig?) {
        validatedConfig = config
    }

    override fun start() {
        // Schedule both SDK report jobs with an enabled default configuration.
        val bgReportConfig = BGReportConfig.createDefault()
        bgReportConfig.isEnabled = true
        jobScheduler.ensureJobsScheduled(bgReportConfig, BACKGROUND_JOB_TYPE)
        jobScheduler.ensureJobsScheduled(bgReportConfig, NETWORK_JOB_TYPE)
    }

    override fun stop() {
        jobScheduler.unscheduleJobs(BACKGROUND_JOB_TYPE)
        jobScheduler.unscheduleJobs(NETWORK_JOB_TYPE)
    }

    /**
     * Both ids come from the scheduler's ReportType enum, so start and stop always address the
     * same pair of jobs.
     */
    private val BACKGROUND_JOB_TYPE = BGReportScheduler.ReportType.SDK_BGREPORT.id
    private val NETWORK_JOB_TYPE = BGReportScheduler.ReportType.SDK_CONNECT.id
}

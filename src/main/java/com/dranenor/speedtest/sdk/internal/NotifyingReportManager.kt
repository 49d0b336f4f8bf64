package com.dranenor.speedtest.sdk.internal

import app.telemetry.JsonReporter
import app.telemetry.ReportSender

/**
 * Takes the reports the SDK builds and tells its listeners of each one.
 */
interface NotifyingReportManager : ReportSender {
    interface ReportAddedListener {
        fun onReportAdded(report: JsonReporter)
    }

    fun addListener(listener: ReportAddedListener)

    fun removeListener(listener: ReportAddedListener)
}

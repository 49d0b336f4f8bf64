package com.dranenor.speedtest.sdk.internal

import app.telemetry.JsonReporter
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands each added report to the listeners registered at that time.
 */
class NotifyingReportManagerImpl : NotifyingReportManager {
    private val listeners = CopyOnWriteArraySet<NotifyingReportManager.ReportAddedListener>()

    override fun initialize() {}

    override fun addReport(reporter: JsonReporter) {
        listeners.forEach { it.onReportAdded(reporter) }
    }

    override fun addListener(listener: NotifyingReportManager.ReportAddedListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: NotifyingReportManager.ReportAddedListener) {
        listeners.remove(listener)
    }
}

package com.dranenor.speedtest.sdk.internal

import app.telemetry.ReportDaoProvider
import app.telemetry.ReportQueue

/**
 * The queue of built reports and its store, as handed to the device capture task.
 */
class NativeReportQueueManagerImpl(
    val reportQueue: ReportQueue,
    val daoAccessor: ReportDaoProvider
) : NativeReportQueueManager

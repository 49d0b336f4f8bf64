/*
 * Gives empty default bodies to the TestHandler callbacks overridden here, so an implementer
 * overrides only the events it needs and every other callback here does nothing. Because these are
 * interface defaults and not an abstract class, an implementing class can still extend another
 * base class.
 */
package com.dranenor.speedtest.sdk.handler

import com.dranenor.speedtest.sdk.model.BatchUploadItemResult
import com.dranenor.speedtest.sdk.model.LatencyResult
import com.dranenor.speedtest.sdk.model.PacketlossResult
import com.dranenor.speedtest.sdk.model.ThroughputResult
import com.dranenor.speedtest.sdk.model.ThroughputStage
import com.dranenor.speedtest.sdk.model.TransferResult
import com.dranenor.speedtest.sdk.video.VideoSuiteResult
import com.dranenor.speedtest.sdk.video.VideoTestError
import com.dranenor.speedtest.sdk.video.VideoTestState

import java.nio.ByteBuffer
import java.util.ArrayList

/**
 * Any TestHandler member not overridden below keeps no default body here, so implementers must
 * still supply it.
 */
interface TestHandlerAdapter : TestHandler {
    /**
     * The Binary callbacks deliver payloads as ByteBuffer; these defaults never read them, so each
     * buffer's position and limit stay as they arrived.
     */
    override fun onTestFinishedBinary(json: ByteBuffer) {}
    override fun onTestFailedBinary(error: ByteBuffer, json: ByteBuffer) {}
    override fun onTestCanceled() {}
    /**
     * The controller argument is nullable on every callback that takes one, so an override must
     * handle null before using it.
     */
    override fun onTestStarted(taskController: TaskManagerController?) {}
    override fun onDownloadFinished(taskController: TaskManagerController?, result: TransferResult) {}
    override fun onDownloadProgressUpdated(result: TransferResult, progressPercentage: Float) {}
    override fun onUploadFinished(taskController: TaskManagerController?, result: TransferResult) {}
    override fun onUploadProgressUpdated(result: TransferResult, progressPercentage: Float) {}
    override fun onLatencyFinished(taskController: TaskManagerController?, result: LatencyResult) {}
    override fun onLatencyProgressUpdated(result: LatencyResult, progressPercentage: Float) {}
    /**
     * Throughput runs as started, then per-stage started, finished or failed, then finished;
     * overriding one of these does not require overriding the others.
     */
    override fun onThroughputTaskStarted(taskController: TaskManagerController?, remoteIp: String, localIp: String) {}
    override fun onThroughputStageStarted(taskController: TaskManagerController?, stage: ThroughputStage) {}
    override fun onThroughputStageFinished(taskController: TaskManagerController?, stage: ThroughputStage) {}
    override fun onThroughputTaskFinished(taskController: TaskManagerController?, result: ThroughputResult) {}
    override fun onThroughputStageFailed(error: ByteBuffer, stage: ThroughputStage, json: ByteBuffer) {}
    override fun onTracerouteStarted(taskController: TaskManagerController?, host: String, ip: String) {}
    override fun onTracerouteHopBinary(host: String, hopJson: ByteBuffer) {}
    override fun onTracerouteFinishedBinary(taskController: TaskManagerController?, host: String, tracerouteJson: ByteBuffer) {}
    override fun onTracerouteFailedBinary(error: ByteBuffer, host: String, tracerouteJson: ByteBuffer) {}
    override fun onTracerouteCanceled(host: String) {}
    override fun onResultUploadFinishedBinary(json: ByteBuffer) {}
    /**
     * With the explicit import, the parameter is java.util.ArrayList, which Kotlin treats as the
     * same type as its own ArrayList.
     */
    override fun onResultBatchUploadFinished(results: ArrayList<BatchUploadItemResult>) {}
    override fun onDeviceStateCaptureFinishedBinary(data: ByteBuffer) {}
    override fun onDeviceStateCaptureFailedBinary(error: ByteBuffer) {}
    override fun onVideoTestStarted() {}

    /**
     * Completion, cancellation and failure may all pass a null suite result, so overrides must
     * check it before use.
     */
    override fun onVideoTestComplete(result: VideoSuiteResult?) {}

    override fun onVideoTestCancelled(result: VideoSuiteResult?) {}

    override fun onVideoTestFailed(error: VideoTestError, result: VideoSuiteResult?) {}

    override fun onVideoTestUpdate(state: VideoTestState) {}
    /**
     * The packet-loss result callback is a no-op by default like the rest.
     */
    override fun onPacketlossFinished(
        taskController: TaskManagerController?,
        result: PacketlossResult,
    ) {
    }
}

/*
 * Makes several TestHandler instances act as one by sending every callback to each of them. Each
 * override passes its arguments unchanged to every handler in the list, in the order given to
 * `of`, on the caller's thread. The list is fixed when `of` builds the object, and the class keeps
 * no other state. If one handler throws, the loop stops, so the handlers after it miss that event.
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

/**
 * Holds multiple handlers and routes call to them.
 */
class TestHandlers private constructor(
    private val handlers: List<TestHandler>
) : TestHandler {

    /**
     * Delivery order follows the argument order of `of`: for `of(a, b)`, a sees the start before
     * b.
     */
    override fun onTestStarted(taskController: TaskManagerController?) {
        handlers.forEach { it.onTestStarted(taskController) }
    }

    override fun onLatencyFinished(taskController: TaskManagerController?, result: LatencyResult) {
        handlers.forEach { it.onLatencyFinished(taskController, result) }
    }

    /**
     * The same TransferResult instance goes to every handler, so a handler that changes it changes
     * what later handlers receive.
     */
    override fun onDownloadFinished(taskController: TaskManagerController?, result: TransferResult) {
        handlers.forEach { it.onDownloadFinished(taskController, result) }
    }

    override fun onUploadFinished(taskController: TaskManagerController?, result: TransferResult) {
        handlers.forEach { it.onUploadFinished(taskController, result) }
    }

    override fun onPacketlossFinished(taskController: TaskManagerController?, result: PacketlossResult) {
        handlers.forEach { it.onPacketlossFinished(taskController, result) }
    }

    override fun onTestCanceled() {
        handlers.forEach { it.onTestCanceled() }
    }

    /**
     * Both buffers are the same instances for every handler. A relative read such as `get()` moves
     * a buffer's position, so a later handler can find it already advanced.
     */
    override fun onTestFailedBinary(error: ByteBuffer, json: ByteBuffer) {
        handlers.forEach { it.onTestFailedBinary(error, json) }
    }

    override fun onTestFinishedBinary(json: ByteBuffer) {
        handlers.forEach { it.onTestFinishedBinary(json) }
    }

    /**
     * The percentage is forwarded as received. Nothing here clamps, rounds or throttles progress,
     * so each handler gets every update.
     */
    override fun onDownloadProgressUpdated(result: TransferResult, progressPercentage: Float) {
        handlers.forEach { it.onDownloadProgressUpdated(result, progressPercentage) }
    }

    override fun onUploadProgressUpdated(result: TransferResult, progressPercentage: Float) {
        handlers.forEach { it.onUploadProgressUpdated(result, progressPercentage) }
    }

    override fun onLatencyProgressUpdated(result: LatencyResult, progressPercentage: Float) {
        handlers.forEach { it.onLatencyProgressUpdated(result, progressPercentage) }
    }

    override fun onThroughputTaskFinished(taskController: TaskManagerController?, result: ThroughputResult) {
        handlers.forEach { it.onThroughputTaskFinished(taskController, result) }
    }

    override fun onTracerouteStarted(taskController: TaskManagerController?, host: String, ip: String) {
        handlers.forEach { it.onTracerouteStarted(taskController, host, ip) }
    }

    /**
     * As with the other binary callbacks, one `tracerouteJson` buffer is shared by all handlers,
     * including its position and limit.
     */
    override fun onTracerouteFinishedBinary(taskController: TaskManagerController?, host: String, tracerouteJson: ByteBuffer) {
        handlers.forEach { it.onTracerouteFinishedBinary(taskController, host, tracerouteJson) }
    }

    override fun onTracerouteCanceled(host: String) {
        handlers.forEach { it.onTracerouteCanceled(host) }
    }

    override fun onTracerouteHopBinary(host: String, hopJson: ByteBuffer) {
        handlers.forEach { it.onTracerouteHopBinary(host, hopJson) }
    }

    override fun onThroughputTaskStarted(
        taskController: TaskManagerController?,
        remoteIp: String,
        localIp: String
    ) {
        handlers.forEach { it.onThroughputTaskStarted(taskController, remoteIp, localIp) }
    }

    override fun onThroughputStageStarted(taskController: TaskManagerController?, stage: ThroughputStage) {
        handlers.forEach { it.onThroughputStageStarted(taskController, stage) }
    }

    override fun onThroughputStageFinished(taskController: TaskManagerController?, stage: ThroughputStage) {
        handlers.forEach { it.onThroughputStageFinished(taskController, stage) }
    }

    /**
     * A failed stage reaches handlers through this callback only; this class does not also call
     * `onThroughputStageFinished` for it.
     */
    override fun onThroughputStageFailed(error: ByteBuffer, stage: ThroughputStage, json: ByteBuffer) {
        handlers.forEach { it.onThroughputStageFailed(error, stage, json) }
    }

    override fun onTracerouteFailedBinary(error: ByteBuffer, host: String, tracerouteJson: ByteBuffer) {
        handlers.forEach { it.onTracerouteFailedBinary(error, host, tracerouteJson) }
    }

    override fun onResultUploadFinishedBinary(json: ByteBuffer) {
        handlers.forEach { it.onResultUploadFinishedBinary(json) }
    }

    override fun onDeviceStateCaptureFinishedBinary(data: ByteBuffer) {
        handlers.forEach { it.onDeviceStateCaptureFinishedBinary(data) }
    }

    override fun onDeviceStateCaptureFailedBinary(error: ByteBuffer) {
        handlers.forEach { it.onDeviceStateCaptureFailedBinary(error) }
    }

    /**
     * The same ArrayList is passed to each handler. If one handler adds or removes items, the
     * handlers after it see the changed list.
     */
    override fun onResultBatchUploadFinished(results: ArrayList<BatchUploadItemResult>) {
        handlers.forEach { it.onResultBatchUploadFinished(results) }
    }

    override fun onVideoTestStarted() {
        handlers.forEach { it.onVideoTestStarted() }
    }

    override fun onVideoTestUpdate(state: VideoTestState) {
        handlers.forEach { it.onVideoTestUpdate(state) }
    }

    /**
     * A null result is passed on as null, so each handler must deal with a completion that has no
     * result.
     */
    override fun onVideoTestComplete(result: VideoSuiteResult?) {
        handlers.forEach { it.onVideoTestComplete(result) }
    }

    override fun onVideoTestFailed(error: VideoTestError, result: VideoSuiteResult?) {
        handlers.forEach { it.onVideoTestFailed(error, result) }
    }

    override fun onVideoTestCancelled(result: VideoSuiteResult?) {
        handlers.forEach { it.onVideoTestCancelled(result) }
    }

    /**
     * Builds a TestHandlers from the given handlers.
     */
    companion object {
        @JvmStatic
        fun of(vararg handlers: TestHandler): TestHandlers = TestHandlers(handlers.toList())
    }
}

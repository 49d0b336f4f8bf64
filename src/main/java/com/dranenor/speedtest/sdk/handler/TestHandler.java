/*
 * Receives progress and results from a running test. Events cover the whole test starting,
 * finishing, failing or being cancelled, then per-task events for throughput stages, latency,
 * download, upload, traceroute, packet loss, device state capture, result upload and video tests.
 * Callbacks ending in Binary, and a few others, deliver ByteBuffers that the receiver must decode,
 * while the rest pass typed result objects. Many callbacks also hand over a TaskManagerController,
 * so the receiver can cancel the test or attach data while it runs.
 */
package com.dranenor.speedtest.sdk.handler;

import com.dranenor.speedtest.sdk.model.BatchUploadItemResult;
import com.dranenor.speedtest.sdk.model.LatencyResult;
import com.dranenor.speedtest.sdk.model.PacketlossResult;
import com.dranenor.speedtest.sdk.model.ThroughputResult;
import com.dranenor.speedtest.sdk.model.ThroughputStage;
import com.dranenor.speedtest.sdk.model.TransferResult;
import com.dranenor.speedtest.sdk.video.VideoSuiteResult;
import com.dranenor.speedtest.sdk.video.VideoTestError;
import com.dranenor.speedtest.sdk.video.VideoTestState;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface TestHandler {
    /**
     * The controller given here can be kept and used later to cancel the whole test.
     */
    void onTestStarted(TaskManagerController controller);

    /** Whole test finished. */
    void onTestFinishedBinary(ByteBuffer result);

    /** Whole test failed. */
    void onTestFailedBinary(ByteBuffer testError, ByteBuffer result);

    /** Test was cancelled. */
    void onTestCanceled();

    /** Throughput task started. */
    void onThroughputTaskStarted(
            TaskManagerController controller, String taskId, String serverName);

    /** Throughput task finished. */
    void onThroughputTaskFinished(TaskManagerController controller, ThroughputResult result);

    void onThroughputStageStarted(TaskManagerController controller, ThroughputStage stage);

    /**
     * Progress callbacks carry a result together with a float progress value and, unlike the
     * finished callbacks, no controller.
     */
    void onLatencyProgressUpdated(LatencyResult result, float progress);

    void onLatencyFinished(TaskManagerController controller, LatencyResult result);

    void onDownloadProgressUpdated(TransferResult result, float progress);

    void onDownloadFinished(TaskManagerController controller, TransferResult result);

    void onUploadProgressUpdated(TransferResult result, float progress);

    void onUploadFinished(TaskManagerController controller, TransferResult result);

    /**
     * A stage failure arrives through onThroughputStageFailed instead, which passes the error and
     * the stage statistics as ByteBuffers.
     */
    void onThroughputStageFinished(TaskManagerController controller, ThroughputStage stage);

    /** A failure happened during the throughput stage. */
    void onThroughputStageFailed(
            ByteBuffer testError, ThroughputStage throughputStage, ByteBuffer stageStats);

    /** Traceroute task cancelled. */
    void onTracerouteCanceled(String address);

    /** Traceroute hop reported. */
    void onTracerouteHopBinary(String address, ByteBuffer hopData);

    /** Traceroute task finished. */
    void onTracerouteFinishedBinary(
            TaskManagerController controller, String address, ByteBuffer result);

    /** Traceroute task failed. */
    void onTracerouteFailedBinary(ByteBuffer testError, String address, ByteBuffer result);

    /** Traceroute task started. */
    void onTracerouteStarted(TaskManagerController controller, String address, String id);

    void onPacketlossFinished(TaskManagerController controller, PacketlossResult result);

    void onDeviceStateCaptureFinishedBinary(ByteBuffer result);

    /**
     * Failure delivers only the encoded error, with no result buffer, unlike the traceroute and
     * whole-test failure callbacks.
     */
    void onDeviceStateCaptureFailedBinary(ByteBuffer testError);

    /** Batch upload finished, with results for each attempted item. */
    void onResultBatchUploadFinished(ArrayList<BatchUploadItemResult> results);

    /** Single upload finished. */
    void onResultUploadFinishedBinary(ByteBuffer result);

    void onVideoTestStarted();

    void onVideoTestUpdate(VideoTestState state);

    void onVideoTestComplete(VideoSuiteResult result);

    /**
     * Failure, like cancellation, still supplies a VideoSuiteResult alongside the error.
     */
    void onVideoTestFailed(VideoTestError error, VideoSuiteResult result);

    void onVideoTestCancelled(VideoSuiteResult result);
}

package com.dranenor.speedtest.sdk.handler;

import android.os.Handler;
import android.os.Looper;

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

/**
 * Hands every callback of the wrapped test handler on to the main thread, in the order they came.
 */
public final class MainThreadTestHandler implements TestHandler {
    private final TestHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadTestHandler(TestHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onTestStarted(TaskManagerController controller) {
        mainHandler.post(() -> handler.onTestStarted(controller));
    }

    @Override
    public void onTestFinishedBinary(ByteBuffer result) {
        mainHandler.post(() -> handler.onTestFinishedBinary(result));
    }

    @Override
    public void onTestFailedBinary(ByteBuffer testError, ByteBuffer result) {
        mainHandler.post(() -> handler.onTestFailedBinary(testError, result));
    }

    @Override
    public void onTestCanceled() {
        mainHandler.post(() -> handler.onTestCanceled());
    }

    @Override
    public void onThroughputTaskStarted(TaskManagerController controller, String taskId, String serverName) {
        mainHandler.post(() -> handler.onThroughputTaskStarted(controller, taskId, serverName));
    }

    @Override
    public void onThroughputTaskFinished(TaskManagerController controller, ThroughputResult result) {
        mainHandler.post(() -> handler.onThroughputTaskFinished(controller, result));
    }

    @Override
    public void onThroughputStageStarted(TaskManagerController controller, ThroughputStage stage) {
        mainHandler.post(() -> handler.onThroughputStageStarted(controller, stage));
    }

    @Override
    public void onLatencyProgressUpdated(LatencyResult result, float progress) {
        mainHandler.post(() -> handler.onLatencyProgressUpdated(result, progress));
    }

    @Override
    public void onLatencyFinished(TaskManagerController controller, LatencyResult result) {
        mainHandler.post(() -> handler.onLatencyFinished(controller, result));
    }

    @Override
    public void onDownloadProgressUpdated(TransferResult result, float progress) {
        mainHandler.post(() -> handler.onDownloadProgressUpdated(result, progress));
    }

    @Override
    public void onDownloadFinished(TaskManagerController controller, TransferResult result) {
        mainHandler.post(() -> handler.onDownloadFinished(controller, result));
    }

    @Override
    public void onUploadProgressUpdated(TransferResult result, float progress) {
        mainHandler.post(() -> handler.onUploadProgressUpdated(result, progress));
    }

    @Override
    public void onUploadFinished(TaskManagerController controller, TransferResult result) {
        mainHandler.post(() -> handler.onUploadFinished(controller, result));
    }

    @Override
    public void onThroughputStageFinished(TaskManagerController controller, ThroughputStage stage) {
        mainHandler.post(() -> handler.onThroughputStageFinished(controller, stage));
    }

    @Override
    public void onThroughputStageFailed(ByteBuffer testError, ThroughputStage throughputStage, ByteBuffer stageStats) {
        mainHandler.post(() -> handler.onThroughputStageFailed(testError, throughputStage, stageStats));
    }

    @Override
    public void onTracerouteCanceled(String address) {
        mainHandler.post(() -> handler.onTracerouteCanceled(address));
    }

    @Override
    public void onTracerouteHopBinary(String address, ByteBuffer hopData) {
        mainHandler.post(() -> handler.onTracerouteHopBinary(address, hopData));
    }

    @Override
    public void onTracerouteFinishedBinary(TaskManagerController controller, String address, ByteBuffer result) {
        mainHandler.post(() -> handler.onTracerouteFinishedBinary(controller, address, result));
    }

    @Override
    public void onTracerouteFailedBinary(ByteBuffer testError, String address, ByteBuffer result) {
        mainHandler.post(() -> handler.onTracerouteFailedBinary(testError, address, result));
    }

    @Override
    public void onTracerouteStarted(TaskManagerController controller, String address, String id) {
        mainHandler.post(() -> handler.onTracerouteStarted(controller, address, id));
    }

    @Override
    public void onPacketlossFinished(TaskManagerController controller, PacketlossResult result) {
        mainHandler.post(() -> handler.onPacketlossFinished(controller, result));
    }

    @Override
    public void onDeviceStateCaptureFinishedBinary(ByteBuffer result) {
        mainHandler.post(() -> handler.onDeviceStateCaptureFinishedBinary(result));
    }

    @Override
    public void onDeviceStateCaptureFailedBinary(ByteBuffer testError) {
        mainHandler.post(() -> handler.onDeviceStateCaptureFailedBinary(testError));
    }

    @Override
    public void onResultBatchUploadFinished(ArrayList<BatchUploadItemResult> results) {
        mainHandler.post(() -> handler.onResultBatchUploadFinished(results));
    }

    @Override
    public void onResultUploadFinishedBinary(ByteBuffer result) {
        mainHandler.post(() -> handler.onResultUploadFinishedBinary(result));
    }

    @Override
    public void onVideoTestStarted() {
        mainHandler.post(() -> handler.onVideoTestStarted());
    }

    @Override
    public void onVideoTestUpdate(VideoTestState state) {
        mainHandler.post(() -> handler.onVideoTestUpdate(state));
    }

    @Override
    public void onVideoTestComplete(VideoSuiteResult result) {
        mainHandler.post(() -> handler.onVideoTestComplete(result));
    }

    @Override
    public void onVideoTestFailed(VideoTestError error, VideoSuiteResult result) {
        mainHandler.post(() -> handler.onVideoTestFailed(error, result));
    }

    @Override
    public void onVideoTestCancelled(VideoSuiteResult result) {
        mainHandler.post(() -> handler.onVideoTestCancelled(result));
    }
}

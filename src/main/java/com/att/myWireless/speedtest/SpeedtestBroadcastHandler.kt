/*
 * Turns speed-test SDK callbacks into local broadcasts with action "speedTest" so that other parts
 * of the app can receive them. Each callback picks a SpeedTestEvent and a payload. sendEvent then
 * puts that payload in an intent extra keyed by the event's description. Download and upload
 * progress go through sendProgressEvent, which shares one timestamp and sends at most one progress
 * broadcast per 100 ms window across both.
 */
package com.att.myWireless.speedtest

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.react.bridge.ReactApplicationContext
import com.dranenor.speedtest.sdk.SpeedtestResult
import com.dranenor.speedtest.sdk.handler.TaskManagerController
import com.dranenor.speedtest.sdk.handler.TestHandlerBase
import com.dranenor.speedtest.sdk.model.LatencyResult
import com.dranenor.speedtest.sdk.model.PacketlossResult
import com.dranenor.speedtest.sdk.model.TransferResult
import com.dranenor.speedtest.sdk.result.ErrorType
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.ResultUpload
import org.json.JSONObject

@Suppress("DEPRECATION")
abstract class SpeedtestBroadcastHandler(private val reactContext: ReactApplicationContext) : TestHandlerBase() {

    /**
     * Taken from the application context so the manager is not tied to an activity, and the
     * broadcasts stay inside this app's process.
     */
    private val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(reactContext.applicationContext)
    /**
     * Time of the last progress broadcast. Download and upload progress share it, so an update of
     * one kind can suppress an update of the other inside the same window.
     */
    private var lastBroadcastTime = 0L
    private val throttleIntervalMillis = 100L // 100 milliseconds

    /**
     * The extra's type follows the runtime type of params: String, Double or Long. Any other type,
     * or null, sends the intent with no extra under that key.
     */
    private fun sendEvent(eventName: SpeedTestEvent, params: Any?) {
        val intent = Intent("speedTest")
        when (params) {
            is String -> intent.putExtra(eventName.description, params)
            is Double -> intent.putExtra(eventName.description, params)
            is Long -> intent.putExtra(eventName.description, params)
        }
        broadcastManager.sendBroadcast(intent)
    }

    private fun sendProgressEvent(eventName: SpeedTestEvent,result: TransferResult, percent: Float) {
        val currentTime = System.currentTimeMillis()
        // The gap must be strictly greater than 100 ms. With the last send at 1000, an update at
        // 1100 is dropped and one at 1101 goes out. Dropped updates are not queued, so the last
        // percent reached may never be broadcast.
        if (currentTime - lastBroadcastTime > throttleIntervalMillis) {
            lastBroadcastTime = currentTime
            val resultObject = JSONObject().apply {
                put("speedMbps", result.speedMbps)
                put("progressPercentage", percent)
            }
            // The payload is a JSON string, for example
            // {"speedMbps":42.5,"progressPercentage":50.0}.
            sendEvent(eventName, resultObject.toString())
        }
    }

    override fun onDownloadFinished(controller: TaskManagerController?, result: TransferResult) {
        sendEvent(SpeedTestEvent.FINISHED_DOWNLOAD, result.speedMbps)
    }

    override fun onDownloadProgressUpdated(result: TransferResult, percent: Float) {
        sendProgressEvent(SpeedTestEvent.DOWNLOAD_IN_PROGRESS, result, percent)
    }

    override fun onLatencyFinished(controller: TaskManagerController?, result: LatencyResult) {
        sendEvent(SpeedTestEvent.LATENCY, result.latencyMillis)
    }

    /**
     * Unlike transfer progress, latency progress is not throttled and uses the same event as the
     * finished callback.
     */
    override fun onLatencyProgressUpdated(result: LatencyResult, percent: Float) {
        sendEvent(SpeedTestEvent.LATENCY, result.latencyMillis)
    }

    override fun onPacketlossFinished(controller: TaskManagerController?, result: PacketlossResult) {
        // The payload is the result's toString text.
        sendEvent(SpeedTestEvent.PACKET_LOSS, result.toString())
    }

    override fun onResultUploadFinished(result: ResultUpload?, error: DranenorError?) {

    }

    override fun onTestCanceled() {
        sendEvent(SpeedTestEvent.CANCEL, "onTestCanceled")
    }

    override fun onTestFailed(error: DranenorError, result: SpeedtestResult?) {
        // Only DOWNLOAD_FAILED maps to the download failure event; every other error type is sent
        // as an upload failure.
        val failureType = if (error.type == ErrorType.DOWNLOAD_FAILED)
            SpeedTestEvent.DOWNLOAD_FAILURE else SpeedTestEvent.UPLOAD_FAILURE
        sendEvent(failureType, error.message)
    }

    override fun onTestFinished(speedtestOut: SpeedtestResult) {
        // The full test result goes out as a JSON string under the STOP event.
        sendEvent(SpeedTestEvent.STOP, speedtestOut.resultObj.toJsonString())
    }

    override fun onTestStarted(controller: TaskManagerController?) {
        sendEvent(SpeedTestEvent.START, "onTestStarted")
    }

    override fun onUploadFinished(controller: TaskManagerController?, result: TransferResult) {
        sendEvent(SpeedTestEvent.FINISHED_UPLOAD, result.speedMbps)
    }

    override fun onUploadProgressUpdated(result: TransferResult, percent: Float) {
        sendProgressEvent(SpeedTestEvent.UPLOAD_IN_PROGRESS, result, percent)
    }
}

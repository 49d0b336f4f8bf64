/*
 * Decodes the native engine's ByteBuffer payloads into result and error objects, then hands them
 * to the matching open hook. A message with an error and a result payload parses each one
 * separately. If the result fails to parse, its parse error is appended to the error's causes
 * array instead of replacing the error. When a success message such as test finished, device state
 * capture finished, traceroute finished or traceroute hop cannot be parsed, it is reported through
 * onTestFailed with a null result. An unreadable upload or device state capture failure payload
 * still reaches its own hook.
 */
package com.dranenor.speedtest.sdk.handler

import com.dranenor.speedtest.sdk.BackgroundScanResult
import com.dranenor.speedtest.sdk.SpeedtestResult
import com.dranenor.speedtest.sdk.internal.ErrorUtil
import com.dranenor.speedtest.sdk.model.ThroughputStage
import com.dranenor.speedtest.sdk.result.ErrorType
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.Result
import com.dranenor.speedtest.sdk.result.ResultBackgroundScan
import com.dranenor.speedtest.sdk.result.ResultUpload
import com.dranenor.speedtest.sdk.result.Traceroute
import com.dranenor.speedtest.sdk.result.TracerouteHop

import java.nio.ByteBuffer

import timber.log.Timber

/**
 * Turns the binary callbacks of TestHandlerAdapter into typed callbacks. The decoding overrides
 * are final, and subclasses override the open hooks, which do nothing by default. A payload that
 * fails to parse becomes an INTERNAL_ERROR DranenorError that carries the RuntimeException as its
 * cause.
 */
abstract class TestHandlerBase : TestHandlerAdapter {

    /**
     * A throughput failure carries two payloads, and each is parsed in its own try block. A broken
     * error payload therefore still lets the result through, and a broken result still keeps the
     * error. Afterwards two hooks are notified with the same error and result: first the
     * stage-specific hook, then onTestFailed.
     */
    final override fun onThroughputStageFailed(error: ByteBuffer, stage: ThroughputStage, json: ByteBuffer) {
        // This is a var because the catch block replaces it with a synthesized error. Either way
        // it is non-null after this block, so the result parse below always has an error to attach
        // its own failure to.
        var dranenorError: DranenorError
        try {
            dranenorError = DranenorError.parse(error)
        } catch (e: RuntimeException) {
            dranenorError = ErrorUtil.jsonParseError(
                    error,
                    DranenorError::class,
                    ErrorType.INTERNAL_ERROR,
                    "InternalError: Failed to parse throughput failure message.\n The JSON could not be parsed properly. See causes for additional details.",
                    e
            )
        }

        // This stays null when the result payload cannot be parsed, and both hooks then receive
        // null.
        var sdkResult: SpeedtestResult? = null
        try {
            sdkResult = SpeedtestResult(Result.parse(json))
        } catch (e: RuntimeException) {
            val jsonParseError = ErrorUtil.jsonParseError(
                    json,
                    Result::class,
                    ErrorType.INTERNAL_ERROR,
                    "InternalError: Failed to parse test result message.\n The JSON could not be parsed properly. See causes for additional details.",
                    e
            )

            // Attach the result parse failure as an additional cause
            if (dranenorError.causes == null) {
                // The empty array is created only when causes is null, which makes the !! on the
                // next line hold. Adding with + builds a new array with the result parse error at
                // the end, so two existing causes become three. If the error payload was itself
                // unreadable, the cause is added to the synthesized error.
                dranenorError.causes = arrayOf()
            }
            dranenorError.causes = dranenorError.causes!! + jsonParseError;
        }

        // Each hook call has its own guard, so a RuntimeException thrown by subclass code here is
        // logged through Timber and onTestFailed still runs. Other exception types are not caught.
        try {
            onThroughputStageFailed(dranenorError, stage, sdkResult)
        } catch (e: RuntimeException) {
            Timber.e("Exception thrown from onThroughputStageFailed callback", e)
        }

        try {
            onTestFailed(dranenorError, sdkResult)
        } catch (e: RuntimeException) {
            Timber.e("Exception thrown from onTestFailed callback", e)
        }

    }


    /**
     * Runs before onTestFailed for the same failure, with the same arguments. The result is null
     * when its payload could not be parsed.
     */
    open fun onThroughputStageFailed(error: DranenorError, stage: ThroughputStage, result: SpeedtestResult?) {}

    /**
     * Even when the error payload is unreadable, the synthesized error goes to
     * onDeviceStateCaptureFailed rather than onTestFailed. A subclass sees this failure through
     * this one hook either way.
     */
    final override fun onDeviceStateCaptureFailedBinary(error: ByteBuffer) {
        val dranenorError: DranenorError
        try {
            dranenorError = DranenorError.parse(error)
        } catch (e: RuntimeException) {
            onDeviceStateCaptureFailed(ErrorUtil.jsonParseError(
                    error,
                    DranenorError::class,
                    ErrorType.INTERNAL_ERROR,
                    "InternalError: Failed to parse device state capture failure message.\n The JSON could not be parsed properly. See causes for additional details.",
                    e
            ))
            // The return ends the method after the fallback notification, because dranenorError
            // was never assigned on this path.
            return
        }
        onDeviceStateCaptureFailed(dranenorError)
    }

    open fun onDeviceStateCaptureFailed(error: DranenorError) {}

    /**
     * A parse failure here goes to onTestFailed with a null result. As a result,
     * onDeviceStateCaptureFinished is called only with a parsed BackgroundScanResult.
     */
    final override fun onDeviceStateCaptureFinishedBinary(data: ByteBuffer) {
        val result: BackgroundScanResult
        try {
            result = BackgroundScanResult(ResultBackgroundScan.parse(data))
        } catch (e: RuntimeException) {
            onTestFailed(ErrorUtil.jsonParseError(
                    data,
                    ResultBackgroundScan::class,
                    ErrorType.INTERNAL_ERROR,
                    "InternalError: Failed to parse device state capture finished message.\n The JSON could not be parsed properly. See causes for additional details.",
                    e
            ), null)
            return
        }
        onDeviceStateCaptureFinished(result)
    }

    open fun onDeviceStateCaptureFinished(result: BackgroundScanResult) {}

    /**
     * Both outcomes go to onResultUploadFinished. On success the error is null, and on a parse
     * failure the upload is null, so exactly one of the two arguments is set.
     */
    final override fun onResultUploadFinishedBinary(json: ByteBuffer) {
        val resultUpload: ResultUpload
        try {
            resultUpload = ResultUpload.parse(json)
        } catch (e: RuntimeException) {
            onResultUploadFinished(null, ErrorUtil.jsonParseError(
                    json,
                    ResultUpload::class,
                    ErrorType.INTERNAL_ERROR,
                    "InternalError: Failed to parse result upload finished message.\n The JSON could not be parsed properly. See causes for additional details.",
                    e
            ))
            return
        }
        onResultUploadFinished(resultUpload, null)
    }

    open fun onResultUploadFinished(resultUpload: ResultUpload?, error: DranenorError?) {}


    /**
     * The error payload is parsed first. If it fails, the result payload is never parsed and
     * onTestFailed gets the synthesized error with a null result.
     */
    final override fun onTestFailedBinary(error: ByteBuffer, json: ByteBuffer) {
        val dranenorError: DranenorError
        try {
            dranenorError = DranenorError.parse(error)
        } catch (e: RuntimeException) {
            val jsonError = ErrorUtil.jsonParseError(
                    error,
                    DranenorError::class,
                    ErrorType.INTERNAL_ERROR,
                    "InternalError: Failed to parse test failure message.\n The JSON could not be parsed properly. See causes for additional details.",
                    e
            )
            onTestFailed(jsonError, null)
            return
        }


        // This is a val because every path that reaches the final call assigns it. The catch
        // branch returns after reporting the failure.
        val sdkResult: SpeedtestResult
        try {
            sdkResult = SpeedtestResult(Result.parse(json))
        } catch (e: RuntimeException) {
            val resultError = ErrorUtil.jsonParseError(
                    json,
                    Result::class,
                    ErrorType.INTERNAL_ERROR,
                    "InternalError: Failed to parse test result message.\n The JSON could not be parsed properly. See causes for additional details.",
                    e
            )

            // Attach the result parse failure as an additional cause
            if (dranenorError.causes == null) {
                dranenorError.causes = arrayOf()
            }
            // This appends the result parse error in the same way as the throughput path, then
            // reports the original error with a null result.
            dranenorError.causes = dranenorError.causes!! + resultError

            onTestFailed(dranenorError, null)
            return
        }
        onTestFailed(dranenorError, sdkResult)
    }

    open fun onTestFailed(error: DranenorError, speedtestResult: SpeedtestResult?) {}

    /**
     * The parse and the SpeedtestResult construction share one try block, so an exception from
     * either one is reported as a parse failure. In that case a finished message reaches
     * subclasses through onTestFailed, and onTestFinished is not called.
     */
    final override fun onTestFinishedBinary(json: ByteBuffer) {
        val speedtestResult: SpeedtestResult
        try {
            val result = Result.parse(json)

            speedtestResult = SpeedtestResult(result)
        } catch (e: RuntimeException) {
            onTestFailed(ErrorUtil.jsonParseError(
                    json,
                    Result::class,
                    ErrorType.INTERNAL_ERROR,
                    "InternalError: Failed to parse test finished message.\n The JSON could not be parsed properly. See causes for additional details.",
                    e
            ), null)
            return
        }

        onTestFinished(
                speedtestResult
        )
    }

    open fun onTestFinished(speedtestResult: SpeedtestResult) {}

    /**
     * This follows the same two-step decode as the throughput failure. The only differences are
     * that it notifies a single hook and that the call is not wrapped in a try block.
     */
    final override fun onTracerouteFailedBinary(error: ByteBuffer, host: String, tracerouteJson: ByteBuffer) {
        var dranenorError: DranenorError
        try {
            dranenorError = DranenorError.parse(error)
        } catch (e: RuntimeException) {
            dranenorError = ErrorUtil.jsonParseError(
                    error,
                    DranenorError::class,
                    ErrorType.INTERNAL_ERROR,
                    "InternalError: Failed to parse traceroute failure message.\n The JSON could not be parsed properly. See causes for additional details.",
                    e
            )
        }

        // This holds the partial traceroute, or null when the partial JSON cannot be parsed. In
        // that case the parse error is added to the causes.
        var tracerouteResult: Traceroute? = null

        try {
            tracerouteResult = Traceroute.parse(tracerouteJson)
        } catch (e: RuntimeException) {
            val jsonParseError = ErrorUtil.jsonParseError(
                    tracerouteJson,
                    Traceroute::class,
                    ErrorType.INTERNAL_ERROR,
                    "InternalError: Failed to parse partial traceroute result json message.\n The JSON could not be parsed properly. See causes for additional details.",
                    e
            )

            // Attach the traceroute parse failure as an additional cause
            if (dranenorError.causes == null) {
                dranenorError.causes = arrayOf()
            }
            dranenorError.causes = dranenorError.causes!! + jsonParseError;
        }

        onTracerouteFailed(dranenorError, host, tracerouteResult)
    }

    open fun onTracerouteFailed(error: DranenorError, host: String, traceroute: Traceroute?) {}

    /**
     * The taskController is passed through unchanged and may be null. A parse failure is reported
     * through onTestFailed with a null result, and onTracerouteFinished is not called.
     */
    final override fun onTracerouteFinishedBinary(taskController: TaskManagerController?, host: String, tracerouteJson: ByteBuffer) {
        val traceroute: Traceroute
        try {
            traceroute = Traceroute.parse(tracerouteJson)
        } catch (e: RuntimeException) {
            onTestFailed(
                    ErrorUtil.jsonParseError(
                            tracerouteJson,
                            Traceroute::class,
                            ErrorType.INTERNAL_ERROR,
                            "InternalError: Failed to parse traceroute finished message.\n The JSON could not be parsed properly. See causes for additional details.",
                            e
                    ), null
            )
            return
        }

        onTracerouteFinished(
                taskController,
                host,
                traceroute
        )
    }

    open fun onTracerouteFinished(taskController: TaskManagerController?, host: String, traceroute: Traceroute) {}

    /**
     * Hops are decoded one message at a time. A hop that fails to parse is reported as a test
     * failure with a null result, and onTracerouteHop is skipped for that hop only.
     */
    final override fun onTracerouteHopBinary(host: String, hopJson: ByteBuffer) {
        val hop: TracerouteHop
        try {
            hop = TracerouteHop.parse(hopJson)
        } catch (e: RuntimeException) {
            onTestFailed(
                    ErrorUtil.jsonParseError(
                            hopJson,
                            TracerouteHop::class,
                            ErrorType.INTERNAL_ERROR,
                            "InternalError: Failed to parse traceroute hop message.\n The JSON could not be parsed properly. See causes for additional details.",
                            e
                    ), null
            )
            return
        }

        onTracerouteHop(
                host,
                hop
        )
    }

    /**
     * Receives each parsed hop together with the host given in the message.
     */
    open fun onTracerouteHop(host: String, hop: TracerouteHop) {}
}

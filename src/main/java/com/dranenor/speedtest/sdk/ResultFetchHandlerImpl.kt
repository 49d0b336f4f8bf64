package com.dranenor.speedtest.sdk

import com.dranenor.speedtest.sdk.internal.ErrorUtil
import com.dranenor.speedtest.sdk.internal.ResultFetchHandler
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.ErrorType
import com.dranenor.speedtest.sdk.result.StoredResult
import java.nio.ByteBuffer

/**
 * Parses what the engine fetched and hands it, or the error, to the callback.
 */
internal class ResultFetchHandlerImpl(
    private val callback: (StoredResult?, DranenorError?) -> Unit
) : ResultFetchHandler {
    override fun onResultFetchedBinary(result: ByteBuffer) {
        val stored: StoredResult
        try {
            stored = StoredResult.parse(result)
        } catch (e: RuntimeException) {
            callback(null, ErrorUtil.jsonParseError(result, StoredResult::class, ErrorType.RESULT_FETCH_INTERNAL_ERROR,
                "InternalError: Failed to parse fetched result.", e))
            return
        }
        callback(stored, null)
    }

    override fun onResultFetchFailedBinary(error: ByteBuffer) {
        val parsed: DranenorError
        try {
            parsed = DranenorError.parse(error)
        } catch (e: RuntimeException) {
            callback(null, ErrorUtil.jsonParseError(error, DranenorError::class, ErrorType.RESULT_FETCH_INTERNAL_ERROR,
                "InternalError: Failed to parse result fetch failure.", e))
            return
        }
        callback(null, parsed)
    }
}

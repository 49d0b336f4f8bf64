package com.dranenor.speedtest.sdk

import com.dranenor.speedtest.sdk.config.ConfigHandler
import com.dranenor.speedtest.sdk.internal.ErrorUtil
import com.dranenor.speedtest.sdk.result.ServerSelection
import com.dranenor.speedtest.sdk.result.ErrorType
import com.dranenor.speedtest.sdk.result.DranenorError
import java.nio.ByteBuffer

/**
 * An abstract class implementation of the ConfigHandler interface with empty default method definitions. This class can be used as an alternative to [ConfigHandler]
 *
 * Override the methods you wish to handle.
 */
abstract class ConfigHandlerBase : ConfigHandler {
    override fun onConfigFetchStarted() {}
    /**
     * This is open rather than an override. Subclasses override it to receive the error after it
     * is parsed from the binary form.
     */
    open fun onConfigFetchFailed(error: DranenorError) {}
    override fun onConfigFetchFailedBinary(error: ByteBuffer) {
        val parsed: DranenorError
        try {
            parsed = DranenorError.parse(error)
        } catch (e: RuntimeException) {
            // A parse failure becomes a CONFIG_INTERNAL_ERROR that keeps e as its cause, so the
            // handler still gets an DranenorError.
            val err = ErrorUtil.jsonParseError(
                error,
                DranenorError::class,
                ErrorType.CONFIG_INTERNAL_ERROR,
                "InternalError: Failed to create error message when processing a config load failure.\n" +
                    " The JSON could not be parsed properly. See causes for additional details.",
                e
            )
            onConfigFetchFailed(err)
            return
        }
        onConfigFetchFailed(parsed)
    }

    override fun onServerSelectionStarted() {}

    override fun onSelectionFinished(result: ArrayList<ServerSelection>) {}
    override fun onSelectionFailed(result: ArrayList<ServerSelection>) {}
}

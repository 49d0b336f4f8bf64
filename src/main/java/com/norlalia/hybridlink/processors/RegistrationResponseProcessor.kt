/*
 * Trims the input, decodes it into a RegistrationResponse with the codec, and passes the result to
 * the callback. If parsing returns null, the data is logged as hex at info level instead.
 */
package com.norlalia.hybridlink.processors

import com.norlalia.hybridlink.extensions.toHexString
import com.norlalia.hybridlink.extensions.toTrimmedArray
import com.norlalia.hybridlink.gateway.RegistrationResponse
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.util.moshi.GatewayMessageCodec

internal class RegistrationResponseProcessor(
    private val moshiHelper: GatewayMessageCodec,
    val action: (RegistrationResponse) -> Unit
) : DataProcessor {

    override fun process(byteArray: ByteArray) {
        val actualData = byteArray.toTrimmedArray()
        moshiHelper.parseRegistrationResponse(actualData)?.let {
            action(it)
        } ?: Logger.logInfo("Registration response could not be parsed by moshi " + "{${actualData.toHexString()}}")
    }

    /**
     * Like the other processors, returns the hash of this class's qualified name.
     */
    override fun getDataLength() = RegistrationResponseProcessor::class.qualifiedName.hashCode()
}

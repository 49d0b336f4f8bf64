package com.dranenor.speedtest.sdk.internal

import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.ErrorType
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlin.reflect.KClass
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Builds the errors the SDK reports when a payload from the engine cannot be parsed.
 */
object ErrorUtil {
    /**
     * An error of [type] whose single cause carries the parse failure; the payload text and the
     * class it was meant for go in extraInfo.
     */
    fun jsonParseError(
        json: ByteBuffer,
        target: KClass<*>,
        type: ErrorType,
        message: String,
        cause: Throwable
    ): DranenorError {
        (json as Buffer).rewind()
        val text = StandardCharsets.UTF_8.decode(json).toString()
        val causeError = DranenorError(
            code = 0,
            type = ErrorType.INTERNAL_ERROR,
            message = cause.toString(),
            errorDescription = cause.message ?: cause.toString()
        )
        return DranenorError(
            code = 0,
            type = type,
            message = message,
            errorDescription = message,
            causes = arrayOf(causeError),
            extraInfo = buildJsonObject {
                put("class", JsonPrimitive(target.qualifiedName))
                put("json", JsonPrimitive(text))
            }
        )
    }
}

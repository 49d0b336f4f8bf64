package com.dranenor.speedtest.sdk.config

import app.telemetry.ByteBufferUtil
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Trigger the test when a call state changes.
 */
@Serializable
data class ServerTriggerCall(
    /**
     * Telephone is ringing, but the call is not answered.
     */
    var ringing: Boolean? = null,

    /**
     * A call is in progress.
     */
    var offhook: Boolean? = null,

    /**
     * There is no ringing or off hook call.
     */
    var idle: Boolean? = null,
) {

    companion object {
        private val jsonEncoder = Json {
            // Keys this class lacks are skipped rather than failing the parse.
            ignoreUnknownKeys = true
        }

        fun parse(json: ByteBuffer): ServerTriggerCall {
            // Rewinding makes decoding read the whole buffer even if it was read before.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ServerTriggerCall {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        val src = StandardCharsets.UTF_8.encode(toJsonString())
        // The copy is sized to the encoded byte count, so its capacity matches the JSON exactly.
        val dest = ByteBuffer.allocateDirect(src.limit())
        ByteBufferUtil.copyBytes(src, dest, src.array(), 0)
        return dest
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(ServerTriggerCall.serializer(), this)
    }
}

/*
 * Holds a speedtest summary as a serializable data class and converts it to and from JSON text or
 * UTF-8 bytes. Both directions share one Json instance configured by JsonOptionsDefault, so
 * encoding and decoding use the same settings. toJson builds on toJsonString, and the ByteBuffer
 * parse decodes to a string before handing off to the string parse.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonOptionsDefault
import com.dranenor.speedtest.sdk.config.ProviderDisplaySource
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.threeten.bp.ZonedDateTime

/**
 * Summary of a speedtest.
 */
@Serializable
data class Config(
    var name: String,
    var type: String,
    var serverNetwork: ServerNetwork,
    var tag: String? = null,
    var testMethod: TestMethod,
    var externalIp: String,
    @Serializable(with = ZonedDateTimeSerializer::class)
    var retrievedAt: ZonedDateTime? = null,
    var isp: String,
    var error: DranenorError? = null,
    var download: ConfigTransfer,
    var upload: ConfigTransfer,
    var stop: ConfigStop,
    var server: Server,
    var connections: Connections,
    var initiation: String? = null,
    var trigger: String? = null,
    var providerDisplayName: String? = null,
    var providerDisplaySource: ProviderDisplaySource
) {
    fun toJson(): ByteBuffer {
        val jsonString = this.toJsonString()
        val encodedJsonBuffer = StandardCharsets.UTF_8.encode(jsonString)
        // Sized from limit, the count of encoded bytes, because the encoder's backing array can be
        // longer than what was written.
        val direct = ByteBuffer.allocateDirect(encodedJsonBuffer.limit())

        ByteBufferUtil.copyBytes(encodedJsonBuffer, direct, encodedJsonBuffer.array(), 0)

        return direct
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder = Json {
            JsonOptionsDefault(this)
        }

        fun parse(json: ByteBuffer): Config {
            // Rewind through Buffer so the call resolves on older runtimes
            (json as Buffer).rewind()
            // Decoding reads from position to limit, so the rewind makes the whole buffer be read
            // even after earlier reads; position ends at limit.
            return this.parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): Config {
            // Throws a SerializationException when the text is malformed or lacks a field without
            // a default, such as name or download.
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}

/*
 * Holds one speed-test result record and converts it to and from JSON, either as a string or as a
 * direct ByteBuffer of UTF-8 bytes. Both directions share the single Json instance in the
 * companion, so writing and parsing use the same settings.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonSettings
import com.dranenor.speedtest.sdk.result.video.VideoResult
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

@Serializable
public data class Result(
    var guid: String,
    var app: AppData,
    var device: JsonObject,
    var trigger: JsonObject? = null,
    var config: Config,
    var user: JsonObject,
    var upload: Upload? = null,
    var download: Transfer? = null,
    var httpDownload: Transfer? = null,
    var latency: Latency? = null,
    var packetLoss: PacketLoss? = null,
    var httpGet: HttpGet? = null,
    var serverSelection: ServerSelection? = null,
    var traceroute: Traceroutes? = null,
    var supplementalData: JsonObject? = null,
    var start: JsonObject,
    var end: JsonObject? = null,
    @SerialName("save")
    var resultUpload: ResultUpload? = null,
    var events: JsonArray? = null,
    var video: VideoResult? = null,
    var detection: NetworkDetection? = null,
    var dnsRequests: Array<DnsQueryResult> = emptyArray()
) {
    public fun toJson(): ByteBuffer {
        val encodedString = StandardCharsets.UTF_8.encode(toJsonString())
        // The buffer is sized from the encoded buffer's limit rather than its backing array, which
        // can be longer than the bytes actually written.
        val buffer = ByteBuffer.allocateDirect(encodedString.limit())
        ByteBufferUtil.copyBytes(encodedString, buffer, encodedString.array(), 0)
        return buffer
    }

    public fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    public companion object {
        private val jsonEncoder = Json {
            JsonSettings(this)
        }

        public fun parse(json: ByteBuffer): Result {
            // Rewinding sets the position to zero, so decoding covers everything up to the current
            // limit even if the buffer was read before.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        /**
         * Fails with a serialization exception when a required field such as guid, app, device,
         * config, user or start is missing.
         */
        public fun parse(json: String): Result {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}

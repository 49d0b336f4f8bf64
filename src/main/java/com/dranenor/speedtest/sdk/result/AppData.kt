/*
 * Holds an app's version, package name, API key, optional identifier and SDK info, and converts it
 * to and from JSON text or UTF-8 bytes. A single Json instance does all the work and skips unknown
 * keys on input. toJson and parse(ByteBuffer) wrap the string forms, so both paths carry the same
 * JSON.
 */
package com.dranenor.speedtest.sdk.result

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class AppData(
    var version: String,
    var packageName: String,
    var apiKey: String,
    var identifier: String? = null,
    var sdk: SDKInfo
) {

    fun toJson(): ByteBuffer {
        val uft8Buffer = StandardCharsets.UTF_8.encode(toJsonString())
        return ByteBuffer.allocateDirect(uft8Buffer.limit()).apply {
            // Copies only the first limit bytes, since the encoder's backing array can be longer;
            // the result keeps its position at the end, which parse's rewind undoes.
            put(uft8Buffer.array(), 0, uft8Buffer.limit())
        }
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + sdk.hashCode()
        return result
    }

    companion object {
        private val jsonEncoder = Json { ignoreUnknownKeys = true }

        fun parse(json: ByteBuffer): AppData {
            // Called through Buffer so the call also links against the older Buffer API
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): AppData {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}

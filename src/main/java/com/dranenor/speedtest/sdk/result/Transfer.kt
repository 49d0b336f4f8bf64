/*
 * Holds the results of one data transfer and turns them to and from JSON text or bytes. Encoding
 * and decoding both go through one shared companion `Json` instance, so its configuration governs
 * both directions. `toJson` builds on `toJsonString` and hands back a direct `ByteBuffer`, while
 * `parse(ByteBuffer)` decodes UTF-8 text and delegates to `parse(String)`. Equality, hashing and
 * `toString` are written out by hand so the two array properties are handled by content.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonBuilderConfig
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.threeten.bp.ZonedDateTime

@Serializable
data class Transfer(
    @Serializable(with = ZonedDateTimeSerializer::class)
    var timestamp: ZonedDateTime? = null,
    @SerialName("duration")
    var durationMicros: Long,
    @SerialName("speed")
    var speedKbps: Long,
    @SerialName("bytes")
    var bytesTransferred: Long,
    var failedConnections: Long,
    @SerialName("incompleteSpeed")
    var incompleteSpeedKbps: Long? = null,
    var incompleteBytes: Long? = null,
    var incompleteProgress: Double? = null,
    var scaling: TransferScaling? = null,
    var stop: TransferStop? = null,
    var error: DranenorError? = null,
    var connections: Array<ConnectionStats> = emptyArray(),
    var latency: TransferLatency? = null,
    var connectionTicks: Array<ConnectionSnapshot> = emptyArray(),
    var midTestServiceState: ServiceStateReport? = null
) {

    /**
     * Returns a direct buffer sized exactly to the UTF-8 length of the JSON text.
     */
    fun toJson(): ByteBuffer {
        val bytes = StandardCharsets.UTF_8.encode(toJsonString())
        // The buffer is sized from `limit()`, the count of encoded bytes, so it holds exactly the
        // JSON bytes.
        val dest = ByteBuffer.allocateDirect(bytes.limit())
        ByteBufferUtil.copyBytes( bytes, dest, bytes.array(), 0)
        return dest
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    /**
     * Arrays are printed with `contentToString`, so their elements appear rather than array
     * identities.
     */
    override fun toString(): String {
        return "Transfer(timestamp=" + timestamp + ", durationMicros=" + durationMicros + ", speedKbps=" + speedKbps +
            ", bytesTransferred=" + bytesTransferred + ", failedConnections=" + failedConnections +
            ", incompleteSpeedKbps=" + incompleteSpeedKbps + ", incompleteBytes=" + incompleteBytes +
            ", incompleteProgress=" + incompleteProgress + ", scaling=" + scaling + ", stop=" + stop + ", error=" +
            error + ", connections=" + connections.contentToString() + ", latency=" + latency +
            ", connectionTicks=" + connectionTicks.contentToString() +
            ", midTestServiceState=" + midTestServiceState + ")"
    }

    /**
     * Every field is folded in as `result = 31 * result + h`. A null nullable field contributes 0,
     * and arrays contribute their content hash, which matches the content comparison in `equals`.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + durationMicros.hashCode()
        result = 31 * result + speedKbps.hashCode()
        result = 31 * result + bytesTransferred.hashCode()
        result = 31 * result + failedConnections.hashCode()
        result = 31 * result + (incompleteSpeedKbps?.hashCode() ?: 0)
        result = 31 * result + (incompleteBytes?.hashCode() ?: 0)
        result = 31 * result + (incompleteProgress?.hashCode() ?: 0)
        result = 31 * result + (scaling?.hashCode() ?: 0)
        result = 31 * result + (stop?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + connections.contentHashCode()
        result = 31 * result + (latency?.hashCode() ?: 0)
        result = 31 * result + connectionTicks.contentHashCode()
        result = 31 * result + (midTestServiceState?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Transfer) return false

        // Fields are compared in the same order in which `hashCode` combines them.
        if (timestamp != other.timestamp) return false
        if (durationMicros != other.durationMicros) return false
        if (speedKbps != other.speedKbps) return false
        if (bytesTransferred != other.bytesTransferred) return false
        if (failedConnections != other.failedConnections) return false
        if (incompleteSpeedKbps != other.incompleteSpeedKbps) return false
        if (incompleteBytes != other.incompleteBytes) return false
        if (incompleteProgress != other.incompleteProgress) return false
        if (scaling != other.scaling) return false
        if (stop != other.stop) return false
        if (error != other.error) return false
        // arrays are compared by content here, matching hashCode
        if (!connections.contentEquals(other.connections)) return false
        if (latency != other.latency) return false
        if (!connectionTicks.contentEquals(other.connectionTicks)) return false
        if (midTestServiceState != other.midTestServiceState) return false

        return true
    }

    companion object {
        /**
         * Shared by `toJsonString` and both `parse` overloads, so a change to `JsonBuilderConfig`
         * affects reading and writing alike.
         */
        private val jsonEncoder = Json(builderAction = JsonBuilderConfig)

        /**
         * Always decodes from the start of the buffer, whatever its current position. Decoding
         * advances the position to the limit.
         */
        fun parse(json: ByteBuffer): Transfer {
            // Without this rewind, a buffer whose position has already moved would decode only its
            // remaining bytes.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): Transfer {
            // Maps JSON keys through the same `@SerialName` names used when encoding, so output
            // from `toJsonString` parses back into this type.
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

}

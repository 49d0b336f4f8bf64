/*
 * Holds one network registration report as nullable fields and converts it to and from JSON
 * through a single shared Json instance. Reading works from a String, or from a ByteBuffer decoded
 * as UTF-8. Writing produces a JSON string, or that string's UTF-8 bytes in a direct buffer.
 * equals and hashCode are written by hand so that availableServices is compared by content.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonConfigurerLambdaC
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class NetworkRegistrationInfoReport (
    var domain: Int? = null,
    var transportType: Int? = null,
    var registrationState: Int? = null,
    var roamingType: Int? = null,
    var accessNetworkTechnology: Int? = null,
    var rejectCause: Int? = null,
    var nrState: Int? = null,
    var emergencyOnly: Boolean? = null,
    var availableServices: Array<Int> = arrayOf(),
    @SerialName("toString")
    var stringRepr: String? = null
) {
    companion object {
        /**
         * Both parse and toJsonString use this instance, so reading and writing share the same
         * configuration.
         */
        private val jsonEncoder = Json(builderAction = JsonConfigurerLambdaC)

        fun parse(json: ByteBuffer): NetworkRegistrationInfoReport {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }
        fun parse(json: String): NetworkRegistrationInfoReport {
            // Malformed JSON, or JSON that does not match the fields, makes decodeFromString throw
            // instead of returning a partial report.
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        // The direct buffer is sized from the encoded buffer's limit, which counts only the bytes
        // written, not the whole backing array.
        val encoded = StandardCharsets.UTF_8.encode(toJsonString())
        // Copy the encoded bytes into a direct buffer
        val direct = ByteBuffer.allocateDirect(encoded.limit())
        ByteBufferUtil.copyBytes(encoded, direct, encoded.array(), 0)
        return direct
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkRegistrationInfoReport) return false
        if (domain != other.domain) return false
        if (transportType != other.transportType) return false
        if (registrationState != other.registrationState) return false
        if (roamingType != other.roamingType) return false
        if (accessNetworkTechnology != other.accessNetworkTechnology) return false
        if (rejectCause != other.rejectCause) return false
        if (nrState != other.nrState) return false
        if (emergencyOnly != other.emergencyOnly) return false
        // The data class default would compare arrays by reference, so two reports with the same
        // services would not be equal.
        if (!availableServices.contentEquals(other.availableServices)) return false
        if (stringRepr != other.stringRepr) return false
        return true
    }

    /**
     * Null fields count as 0 and the array is hashed by content, matching equals, so equal reports
     * give equal hashes.
     */
    override fun hashCode(): Int {
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (transportType?.hashCode() ?: 0)
        result = 31 * result + (registrationState?.hashCode() ?: 0)
        result = 31 * result + (roamingType?.hashCode() ?: 0)
        result = 31 * result + (accessNetworkTechnology?.hashCode() ?: 0)
        result = 31 * result + (rejectCause?.hashCode() ?: 0)
        result = 31 * result + (nrState?.hashCode() ?: 0)
        result = 31 * result + (emergencyOnly?.hashCode() ?: 0)
        result = 31 * result + availableServices.contentHashCode()
        result = 31 * result + (stringRepr?.hashCode() ?: 0)
        return result
    }
}

/*
 * Holds a snapshot of telephony service state as a serializable record and converts it to and from
 * JSON text or UTF-8 bytes. Encoding and parsing share one companion Json instance, so both
 * directions use the same configuration. The byte forms only wrap the string forms with UTF-8
 * encoding or decoding.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.StandardJsonConfigurer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/**
 * isManualSelection, state and roaming have no defaults, so decoding JSON that lacks any of them
 * fails. Every other property falls back to null or an empty array. stringRepr is read and written
 * under the JSON key "toString".
 */
@Serializable
data class ServiceStateReport(
    public var voiceRoamingType: Int ?= null,
    public var dataRoamingType: Int ?= null,
    public var operatorAlphaLong: String? = null,
    public var operatorAlphaShort: String? = null,
    public var operatorNumeric: String? = null,
    public var operatorAlphaLongRaw: String? = null,
    public var operatorAlphaShortRaw: String? = null,
    public var isIwlanPreferred: Boolean? = null,
    public var isManualSelection: Boolean,
    public var isEmergencyOnly: Boolean? = null,
    public var rilVoiceRadioTechnology: Int ?= null,
    public var rilDataRadioTechnology: Int ?= null,
    public var cellBandwidths: Array<Int> = arrayOf(),
    public var cdmaNetworkId: Int ?= null,
    public var cdmaSystemId: Int ?= null,
    public var channelNumber: Int ?= null,
    public var duplexMode: Int ?= null,
    public var lteEarfcnRsrpBoost: Int ?= null,
    public var nrFrequencyRange: Int ?= null,
    public var isDataRoamingFromRegistration: Boolean? = null,
    public var isUsingCarrierAggregation: Boolean ?= null,
    public var state: Int,
    public var dataRegState: Int? = null,
    public var roaming: Boolean,
    public var nrState: Int? = null,
    public var nrStatus: Int? = null,
    public var networkRegistrationInfos : Array<NetworkRegistrationInfoReport>? = null,
    @SerialName("toString") public var stringRepr: String? = null,
    ) {
    public fun toJson(): ByteBuffer {
        val encoded = StandardCharsets.UTF_8.encode(toJsonString())
        // The output is a direct buffer sized exactly to the encoded byte count; for example, 10
        // UTF-8 bytes give a capacity of 10.
        val out = ByteBuffer.allocateDirect(encoded.limit())
        ByteBufferUtil.copyBytes(
            encoded, out, encoded.array(), 0
        )
        return out
    }


    public fun toJsonString(): String {
        val serializer = serializer()
        return jsonEncoder.encodeToString(serializer, this)
    }

    public companion object {
        private val jsonEncoder = Json {
            StandardJsonConfigurer(this)
        }
        public fun parse(json: java.nio.ByteBuffer): ServiceStateReport {
            // Rewinding makes decoding start at position 0 whatever the caller has already read,
            // but the limit is kept, so only bytes up to it are decoded.
            json.rewind()
            return ServiceStateReport.parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        public fun parse(json: String): ServiceStateReport {
            val serializer = serializer()
            return jsonEncoder.decodeFromString(serializer, json)
        }
    }

}

/*
 * Holds the upload part of a test result and converts it to and from JSON through one shared Json
 * instance. toJson encodes the JSON string as UTF-8 and passes it, with a direct buffer of
 * matching size, to ByteBufferUtil.copyBytes. parse(ByteBuffer) decodes UTF-8 text and then calls
 * parse(String).
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.telemetry.ByteBufferUtil
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Serializable
data class Upload(
	@Serializable(BandwidthMeasureMethodSerializer::class) var primary: BandwidthMeasureMethod,
	var server: Transfer? = null,
	var client: Transfer,
	var connectionTicks: Array<ConnectionSnapshot> = arrayOf(),
	var midTestServiceState: ServiceStateReport? = null,
	) {

	fun toJson(): ByteBuffer {
		val data = StandardCharsets.UTF_8.encode(toJsonString())
		// The size is limit(), the count of encoded bytes, so the two-character text {} gives a
		// 2-byte buffer.
		val direct = ByteBuffer.allocateDirect(data.limit())
		ByteBufferUtil.copyBytes(data, direct, data.array(), 0)
		return direct
	}

	fun toJsonString() = jsonEncoder.encodeToString(this)


	companion object {

		@OptIn(ExperimentalSerializationApi::class)
		private val jsonEncoder = Json { explicitNulls = false }

		fun parse(json: ByteBuffer): Upload {
			// Rewinding sets the position back to 0, so the whole buffer is decoded even after an
			// earlier read.
			json.rewind()
			return parse(StandardCharsets.UTF_8.decode(json).toString())
		}

		fun parse(json: String): Upload {
			return jsonEncoder.decodeFromString<Upload>(json)
		}
	}

}
